/*
 * Lazily builds one of three session objects for SessionRepository, chosen by kind: 0 a JWT
 * parser, 1 a key resolver, any other value the session API from the repository's source function.
 * The parser takes its allowed clock skew from the repository's config and gets signing keys
 * through the resolver held in the repository's tokenLazy.
 */
package account.session;

import io.jsonwebtoken.JwtParser;
import io.jsonwebtoken.JwtParserBuilder;
import io.jsonwebtoken.Jwts;

import java.security.KeyFactory;

import app.auth2.Config;

import app.jwt.JwkKeyResolver;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.session.SessionApi;

public final class JwtFactory extends Lambda implements Function0 
{
    public final int kind;
    public final SessionRepository owner;

    public JwtFactory(SessionRepository owner, int kind) 
    {
        super(0);
        this.kind = kind;
        this.owner = owner;

    }

    @Override
    public final Object invoke()
    {
        try
        {
            switch ( this.kind )
            {
                case 0:
                    Config tokenStore = this.owner.config;

                    JwtParserBuilder jwtParserBuilder = Jwts.parserBuilder();
                    // Leeway in seconds that the parser grants when checking expiry and not-before
                    // times.
                    long clockSkewSeconds = tokenStore.clockSkewSeconds;

                    // The value held by tokenLazy must be a JwkKeyResolver, or the cast throws.
                    JwtParser jwtParser = jwtParserBuilder.setAllowedClockSkewSeconds(clockSkewSeconds).setSigningKeyResolver((JwkKeyResolver)this.owner.tokenLazy.getValue()).build();
                    return jwtParser;
                case 1:

                    SessionApi sessionApi = this.owner.getSessionState();

                    // getInstance throws the checked NoSuchAlgorithmException if no provider
                    // offers RSA, and the catch below rethrows it unchanged.
                    KeyFactory instance = KeyFactory.getInstance( "RSA" );

                    Intrinsics.checkNotNullExpressionValue( instance, "getInstance(...)" );

                    JwkKeyResolver resolver = new JwkKeyResolver( sessionApi, instance );

                    return resolver;
                default:
                    SessionApi sourceApi = (SessionApi) owner.source.invoke();
                    return sourceApi;
            }
        }
        catch ( Throwable thrown )
        {
            throw sneakyThrow( thrown );
        }
    }

    // Rethrows checked exceptions such as the one from KeyFactory.getInstance without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
    {
        throw (T) thrown;
    }
}
