package app.cookies2;

import O8.g_2;
import O8.h;

import l4.d_2;

import o8.x_2;

import r8.f_2;

import s8.a_2;

public final class MappingFlow implements g_2 {
	public final int kind;
	public final g_2 upstream;
	public final d_2 request;
	
	public MappingFlow(g_2 upstream,
					   d_2 request,
					   int kind) {
		this.kind = kind;
		this.upstream = upstream;
		this.request = request;
	}
	
	/**
	 * Wraps the collector in a CookieFlow of the same kind and collects upstream. A suspension
	 * marker is passed on as is, otherwise unit is returned.
	 */
	@Override
	public final Object h(h collector, f_2 continuation) {
		switch (this.kind) {
			case 0: {
				CookieFlow collector2 = new CookieFlow(collector, this.request, 0);
				Object result = this.upstream.h(collector2, continuation);
				return result == a_2.COROUTINE_SUSPENDED ? result : x_2.a;
			}
			default: {
				CookieFlow collector2 = new CookieFlow(collector, this.request, 1);
				Object result = this.upstream.h(collector2, continuation);
				return result == a_2.COROUTINE_SUSPENDED ? result : x_2.a;
			}
		}
	}
}
