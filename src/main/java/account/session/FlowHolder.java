/*
 * Creates one static event flow with no replay and one extra buffer slot, which UserInfoCollector
 * and WebSessionBridge post to with tryEmit.
 */
package account.session;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class FlowHolder {
    public static final MutableSharedFlow sharedEvents;

    static {
        MutableSharedFlow channel2;
        channel2 = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        sharedEvents = channel2;
    }
}
