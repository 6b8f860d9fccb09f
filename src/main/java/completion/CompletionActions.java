package completion;

import io.reactivex.functions.Action;

/**
 * Completion actions for RxJava 2 subscriptions (EventTracker's tracking stream): DEFAULT does nothing.
 */
public final class CompletionActions {
    /**
     * One shared no-op for subscriptions that need a completion action but ignore completion.
     */
    public static final Action DEFAULT = () -> {
    };

    private CompletionActions() {
    }
}
