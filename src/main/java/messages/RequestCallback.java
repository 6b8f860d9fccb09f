package messages;

import kotlin.jvm.functions.Function0;

/**
 * A log message built only when its level is on; {@code kind} selects the message.
 */
public final class RequestCallback implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public RequestCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Called only when the message is needed, so the concatenation is skipped when the level is
     * off.
     */
    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
                // A tracked view: the event and the data sent with it.
                return "Tracking view " + this.first + " with data " + this.second;
            // Any other kind joins both values with a space: ("a", 2) gives "a 2".
            default:
                return this.first + " " + this.second;
        }
    }
}
