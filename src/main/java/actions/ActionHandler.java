package actions;

import android.view.View;

import app.download.Mediator;

import de.minetor.hd.feature.main.MainActivity;

/**
 * Retry action of a load error snackbar on the main screen. Kind 6 follows a failed issue load,
 * kind 7 a failed content load; both run the whole load from the root again.
 */
public final class ActionHandler implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public final Object event;

    public ActionHandler(int kind, MainActivity activity, Object event) {
        this.kind = kind;
        this.activity = activity;
        this.event = event;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6:
            case 7:
                // Both kinds run the same pipeline; event is not consulted.
                activity.issueMediator.runPipeline(Mediator.create(2, 1));
                return;
            default:
                // An unknown kind is accepted at construction and throws AssertionError only when
                // clicked.
                throw new AssertionError(kind);
        }
    }
}
