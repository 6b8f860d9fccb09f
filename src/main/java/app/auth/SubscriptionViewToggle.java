/*
 * Runnable that hides or shows SubscriptionActivity's web view container: mode 0 hides it and any
 * other mode shows it. The activity is fixed at construction, so a later run acts on that same
 * activity.
 */
package app.auth;

import android.view.View;
import app.archive.SubscriptionIntentFactory;
import de.minetor.hd.subscription.SubscriptionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionViewToggle implements Runnable {

    public final int mode;
    public final SubscriptionActivity activity;

    public SubscriptionViewToggle(SubscriptionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        SubscriptionActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                SubscriptionIntentFactory factory = SubscriptionActivity.logHolder;
                // Throws if the held activity is null, before the container is read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View prv = activity.webViewContainer;
                // A null container is skipped, so nothing is thrown and visibility is left as is.
                if (prv != null) {
                    // GONE: the hidden view also takes up no layout space.
                    prv.setVisibility(View.GONE);
                }
                break;
            default:
                SubscriptionIntentFactory factory2 = SubscriptionActivity.logHolder;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View prv2 = activity.webViewContainer;
                if (prv2 != null) {
                    // VISIBLE brings back both the drawing and the layout space that GONE removed.
                    prv2.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
