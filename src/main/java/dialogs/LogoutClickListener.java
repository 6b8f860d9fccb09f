package dialogs;

import android.content.DialogInterface;

import de.minetor.hd.subscription.WeltSubscriptionService;

/**
 * The logout dialog's logout button: the user is signed out; a failed logout leaves the session
 * as it is.
 */
public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final WeltSubscriptionService subscriptionService;

    public LogoutClickListener(final WeltSubscriptionService subscriptionService) {
        this.subscriptionService = subscriptionService;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // onErrorComplete turns a failed logout into completion, so the bare subscribe never gets
        // an error to rethrow. The result is not awaited.
        subscriptionService.logout().onErrorComplete().subscribe();
    }
}
