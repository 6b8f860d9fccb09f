package app.listeners;

import android.view.View;

import de.minetor.hd.feature.splash.SplashActivity;

/**
 * Click listener of a snackbar action; kind selects the action. Kind 10 retries the splash load
 * after an error.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ActionClickListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 10: {
                final SplashActivity activity = (SplashActivity) target;
                activity.viewModel().start(activity);
                return;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
