/*
 * Runs as a coroutine body. create copies the parser and token into a fresh instance, invoke
 * starts it, and invokeSuspend does all the work without suspending. It parses the signed token
 * with jjwt and maps claims onto TokenData. Only an expired token is turned into an event and a
 * null result; every other parsing error propagates.
 */
package app.jwt;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.JwtParser;

import account.session.FlowHolder;

import app.auth2.JwtParsingError;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Suspendable block that parses a signed JWT into {@link TokenData}.
 * An expired token is reported as a {@link JwtParsingError} and yields null.
 */
public final class TokenDataParser extends SuspendLambda implements Function2<Object, Object, Object> {
	public final JwtParser jwtParser;
	public final String jwt;

	public TokenDataParser(JwtParser jwtParser, String jwt, Continuation continuation) {
		super(2, continuation);
		this.jwtParser = jwtParser;
		this.jwt = jwt;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new TokenDataParser(jwtParser, jwt, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((TokenDataParser) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows if the coroutine was resumed with a failure.
		ResultKt.throwOnFailure(result);
		TokenData tokenData = null;
		try {
			Claims claims = (Claims) jwtParser.parseClaimsJws(jwt).getBody();

			// entitlements are sent as one colon-separated claim; blank parts are dropped
			String entitlementString = claims.get("e", String.class);
			List entitlements;
			if (entitlementString != null) {
				// Kotlin's split keeps empty parts, so "a::b:" yields a, an empty part, b and an
				// empty part, and the filter leaves [a, b].
				Iterable parts = kotlin.text.StringsKt.split(entitlementString, new String[] { ":" }, false, 0);
				ArrayList nonBlank = new ArrayList();
				entitlements = nonBlank;
				for (Object part : parts) {
					if (!kotlin.text.StringsKt.isBlank((String) part)) {
						nonBlank.add(part);
					}
				}
			} else {
				entitlements = EmptyList.INSTANCE;
			}
			// ssoId comes from legacyId, the expiry from exp in milliseconds, and jaId from the
			// subject. loggedIn is true only when subOrigin equals "as". exp must be present,
			// because getExpiration() is dereferenced.
			tokenData = new TokenData(claims.get("legacyId", String.class), claims.getExpiration().getTime(), entitlements, claims.getSubject(), Intrinsics.areEqual(claims.get("subOrigin"), "as"));
		} catch(ExpiredJwtException e) {
			// The error is wrapped and published with tryEmit, which does not suspend, and
			// tokenData stays null.
			FlowHolder.sharedEvents.tryEmit(new JwtParsingError(new Exception(e)));
		}
		return tokenData;
	}
}
