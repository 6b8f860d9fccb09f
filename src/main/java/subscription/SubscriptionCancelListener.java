/*
 * Stops a running subscription check when its progress dialog is cancelled. It disposes the
 * checker's pending observer and clears the dialog, so the guard in checkSubscription lets the
 * next check through.
 */
package subscription;

import android.content.DialogInterface;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SubscriptionCancelListener implements DialogInterface.OnCancelListener {
    public final SubscriptionChecker host;

    public SubscriptionCancelListener(SubscriptionChecker subscriptionChecker) {
        this.host = subscriptionChecker;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        SubscriptionChecker subscriptionChecker = this.host;
        ConsumerSingleObserver subscriptionJob = subscriptionChecker.subscriptionJob;
        // The job is null when no subscription has been stored yet, and disposal is skipped then.
        if (subscriptionJob != null) {
            DisposableHelper.dispose(subscriptionJob);
        }
        subscriptionChecker.dialog = null;
    }
}
