package dispatch;

import com.pspdfkit.document.sharing.DocumentSharingController;

import sharing.ShareTarget;

/**
 * Work handed to a background worker; {@code kind} selects what {@link #run()} does with
 * {@code target} and {@code argument}.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Every kind reaches default, so target must be a DocumentSharingController and argument a
        // ShareTarget, or the cast throws ClassCastException.
        switch (this.kind) {
            default:
                // Shares the document with the chosen app.
                ((DocumentSharingController) this.target).share((ShareTarget) this.argument);
                return;
        }
    }
}
