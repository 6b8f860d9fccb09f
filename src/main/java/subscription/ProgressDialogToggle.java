/*
 * A Boolean callback that shows or removes the checker's blocking info dialog. checkSubscription
 * passes it to a SubscriptionView. Showing the dialog also attaches a cancel listener, so that
 * cancelling the dialog disposes the pending check.
 */
package subscription;

import kotlin.jvm.functions.Function1;

import app.ui.common.LegalDialogs;

import android.app.Activity;
import android.app.Dialog;

import de.minetor.hd.R;

import kotlin.Unit;

public final class ProgressDialogToggle implements Function1 {
    public final SubscriptionChecker host;

    public ProgressDialogToggle(SubscriptionChecker checker) {
        this.host = checker;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean show = ((Boolean) obj).booleanValue();
        SubscriptionChecker checker = this.host;
        if (show) {
            // The dialog stored here also acts as the "check already running" guard in
            // checkSubscription.
            checker.dialog = LegalDialogs.createInfoDialog((Activity) checker.context, R.string.splash_dialog_text);
            checker.dialog.setOnCancelListener(new SubscriptionCancelListener(checker));
        } else {
            Dialog dialog = checker.dialog;
            if (dialog != null) {
                // Cancelling also fires SubscriptionCancelListener, which disposes the job.
                // Clearing the field here as well makes sure a new check can start.
                dialog.cancel();
                checker.dialog = null;
            }
        }
        // Function1 requires a return value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
