package app.cookies2;

import A8.p;

import L8.A_2;

import android.webkit.CookieManager;

import o8.x_2;

import r8.f_2;

public final class CookieFlushLambda extends t8.i_2 implements p {
	public final CookieManager cookieManager;
	
	public CookieFlushLambda(CookieManager cookieManager,
					  f_2 continuation) {
		super(2, continuation);
		this.cookieManager = cookieManager;
	}
	
	@Override
	public final f_2 create(Object value, f_2 continuation) {
		return new CookieFlushLambda(this.cookieManager, continuation);
	}
	
	@Override
	public final Object invoke(Object object, Object object2) {
		CookieFlushLambda cookieFlushAction = (CookieFlushLambda) create((A_2) object, (f_2) object2);
		x_2 unit = x_2.a;
		cookieFlushAction.invokeSuspend(unit);
		return unit;
	}
	
	@Override
	public final Object invokeSuspend(Object object) {
		o8.a_2.e(object);
		// Writes the WebView's in-memory cookies to persistent storage.
		this.cookieManager.flush();
		return x_2.a;
	}
}
