package app.dispatch;

import de.minetor.hd.ApplicationWeltHD;

/**
 * Task posted to a handler; kind 2 switches on the StrictMode policies.
 */
public final class DispatchTask implements Runnable {
    public final int kind;

    public DispatchTask(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                // Runs on the thread of the handler this task was posted to.
                ApplicationWeltHD.applyStrictModePolicies();
                return;
            default:
                // Any kind other than 2 fails loudly on that thread.
                throw new IllegalStateException("No task of kind " + kind);
        }
    }
}
