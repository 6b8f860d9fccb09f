/*
 * Wraps an upstream Flow so that each collection runs through a CookieFlow collector. That
 * collector holds the downstream collector, the request and a mode, and decides what reaches
 * downstream.
 */
package app.cookies2;

import app.cookies.LazyPresenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {
	public final int kind;
	public final Flow upstream;
	public final LazyPresenter request;
	
	public MappingFlow(Flow upstream,
					   LazyPresenter request,
					   int kind) {
		this.kind = kind;
		this.upstream = upstream;
		this.request = request;
	}
	
	@Override
	public final Object collect(FlowCollector collector, Continuation continuation) {
		// Kind 0 creates a CookieFlow in mode 0; any other kind, such as 5, creates mode 1.
		switch (this.kind) {
			case 0: {
				CookieFlow collector2 = new CookieFlow(collector, this.request, 0);
				Object result = this.upstream.collect(collector2, continuation);
				// A suspension marker from upstream is passed up so the caller suspends; otherwise
				// collection has finished and Unit is returned.
				return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
			}
			default: {
				CookieFlow collector2 = new CookieFlow(collector, this.request, 1);
				Object result = this.upstream.collect(collector2, continuation);
				return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
			}
		}
	}
}
