package runnables;

import app.task.StatusPendingResult;
import app.ui.common.IssueListView;

/**
 * Work posted to a handler by kind: 15 reports a failed sign-in of a connection on the
 * manager's thread.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15:
                ((IssueListView) target).handleSignInFailure((StatusPendingResult) argument);
                return;
            default:
                // An unknown kind fails when the work runs on the handler's thread, not when it is
                // posted.
                throw new IllegalStateException("No work of kind " + kind);
        }
    }
}
