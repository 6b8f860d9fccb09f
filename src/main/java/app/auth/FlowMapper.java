/*
 * Flow that hands collection to an upstream flow, putting a ConsentFlowMapper between upstream and
 * the caller's collector. The mapper is built around the caller's collector, and upstream emits
 * into the mapper. collect returns either Unit when upstream finishes without suspending, or the
 * suspension marker so the caller suspends with it.
 */
package app.auth;

import app.consent.ConsentFlowMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Wraps the downstream collector in a ConsentFlowMapper of the variant selected by kind.
 */
public final class FlowMapper implements Flow {
    public final Flow upstream;
    public final int kind;

    public FlowMapper(Flow cookieFlow, int i) {
        this.kind = i;
        this.upstream = cookieFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Kind to mapper variant: 0 gives 3, 1 gives 5, 2 gives 6, and anything else, such as 7 or
        // -1, gives 8.
        switch (this.kind) {
            case 0: {
                ConsentFlowMapper consentFlowMapper = new ConsentFlowMapper(flowCollector, 3);
                // A new mapper is made on each collect call, and upstream runs with the caller's
                // continuation.
                Object onceCollecting = upstream.collect(consentFlowMapper, continuation);
                // Any non-suspended result means upstream finished, so Unit is returned;
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends too and is
                // resumed later through the same continuation.
                if (onceCollecting != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return onceCollecting;
            }
            case 1: {
                ConsentFlowMapper consentFlowMapper5 = new ConsentFlowMapper(flowCollector, 5);
                Object onceCollecting5 = upstream.collect(consentFlowMapper5, continuation);
                if (onceCollecting5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return onceCollecting5;
            }
            case 2: {
                ConsentFlowMapper consentFlowMapper6 = new ConsentFlowMapper(flowCollector, 6);
                Object onceCollecting6 = upstream.collect(consentFlowMapper6, continuation);
                if (onceCollecting6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return onceCollecting6;
            }
            default: {
                ConsentFlowMapper consentFlowMapper8 = new ConsentFlowMapper(flowCollector, 8);
                Object onceCollecting8 = upstream.collect(consentFlowMapper8, continuation);
                if (onceCollecting8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return onceCollecting8;
            }
        }
    }
}
