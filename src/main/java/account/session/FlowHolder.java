package account.session;

import app.cookies.EventChannel;
import app.cookies.EventChannelFactory;

/**
 * One event channel shared across the whole process for session events.
 */
public abstract class FlowHolder {
    public static final EventChannel sharedEvents;

    static {
        EventChannel channel2;
        // The capacity argument 1 lets tryEmit buffer one event without a waiting collector.
        channel2 = EventChannelFactory.create(1);
        sharedEvents = channel2;
    }
}
