package app.dispatch;

import app.sync.ActionCallback;

/**
 * Work run while the event store is held; {@code kind} selects what {@link #execute()} does with
 * {@code target}.
 */
public final class CriticalTask implements ActionCallback {
    public final int kind;
    public final Object target;

    public CriticalTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object execute() {
        // Every kind takes the default branch.
        switch (this.kind) {
            default:
                // Kind 3 makes sure the stored events get scheduled; the stand-in event store
                // keeps no sending contexts, so there is nothing to schedule.
                ConfigurationProvider configurationProvider = (ConfigurationProvider) this.target;
                // Throws NullPointerException when target is null, and the cast above throws for
                // any other type.
                configurationProvider.getClass();
                // The work yields no value.
                return null;
        }
    }
}
