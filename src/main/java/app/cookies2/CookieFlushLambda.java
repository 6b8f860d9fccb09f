/*
 * Suspend lambda, taking a coroutine scope and a continuation, that flushes the captured
 * CookieManager and completes with Unit.
 */
package app.cookies2;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.webkit.CookieManager;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class CookieFlushLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final CookieManager cookieManager;
	
	public CookieFlushLambda(CookieManager cookieManager,
					  Continuation continuation) {
		super(2, continuation);
		this.cookieManager = cookieManager;
	}
	
	@Override
	public final Continuation create(Object value, Continuation continuation) {
		// Each new coroutine gets a fresh instance bound to its own continuation and sharing the
		// same CookieManager.
		return new CookieFlushLambda(this.cookieManager, continuation);
	}
	
	@Override
	public final Object invoke(Object object, Object object2) {
		// invoke builds a fresh instance and runs its body at once. The body never suspends, so
		// Unit is returned directly.
		CookieFlushLambda cookieFlushAction = (CookieFlushLambda) create((CoroutineScope) object, (Continuation) object2);
		Unit unit = Unit.INSTANCE;
		cookieFlushAction.invokeSuspend(unit);
		return unit;
	}
	
	@Override
	public final Object invokeSuspend(Object object) {
		// A failed resume value is rethrown here, before flush is reached.
		kotlin.ResultKt.throwOnFailure(object);
		this.cookieManager.flush();
		return Unit.INSTANCE;
	}
}
