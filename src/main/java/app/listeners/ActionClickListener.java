package app.listeners;

import android.view.View;

import app.ui.common.Snackbars;

import de.minetor.hd.feature.main.MainActivity;
import de.minetor.hd.feature.splash.SplashActivity;

/**
 * Click listener of a snackbar action; kind selects the action. On the main screen kind 0 closes
 * the new-issue notice, kind 1 runs the failed root load again and kind 2 shows the new content.
 * Kind 10 retries the splash load after an error.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * kind fixes the type target must have: MainActivity for 1 and 2, SplashActivity for 10. Any
     * other target type throws ClassCastException on click.
     */
    public ActionClickListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            // Kind 0 does not use target.
            case 0:
                Snackbars.dismiss();
                return;
            case 1: {
                final MainActivity activity = (MainActivity) target;
                // Runs the pipeline again with the resource of the last root load error.
                activity.issueMediator.runPipeline(activity.rootLoadError.resource);
                return;
            }
            case 2:
                ((MainActivity) target).sectionAdapter.refreshAll();
                return;
            case 10: {
                final SplashActivity activity = (SplashActivity) target;
                activity.viewModel().start(activity);
                return;
            }
            default:
                // An unknown kind fails only when clicked, not when built.
                throw new AssertionError(kind);
        }
    }
}
