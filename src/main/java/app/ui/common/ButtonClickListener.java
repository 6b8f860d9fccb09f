/*
 * One click listener class serves five buttons of a legal and consent screen, chosen by kind: 0
 * terms of use, 1 privacy policy, 2 a confirmation before rejecting tracking, 3 the open-source
 * licenses list, any other value the imprint. Every branch reads the activity and tracker from the
 * shared ComponentContainer given at construction, and most hand off to LegalDialogs or to helper
 * classes of this package.
 */
package app.ui.common;

import actionmenu.MultiPurposeHandler;
import logging.Logger;
import app.settings.ComponentContainer;
import app.tracking.AnalyticsTracker;
import app.tracking.NativePageEvent;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import de.minetor.hd.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// Filename: ButtonClickListener.java - Implements OnClickListener for various UI buttons
public final class ButtonClickListener implements View.OnClickListener {

    public final int kind;

	public ButtonClickListener(final ComponentContainer owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0:
                LegalDialogs.showTermsOfUse((Activity) owner.activity, (AnalyticsTracker) owner.tracker);
                return;
            case 1:
                LegalDialogs.showPrivacyPolicy((Activity) owner.activity, (AnalyticsTracker) owner.tracker);
                return;
            // Logs the page view first, then asks for confirmation; only the Reject button runs
            // RejectTrackingRunnable kind 0, which does the actual rejection and carries the same
            // text on for a later tracking event.
            case 2:
                final Context activity3 = (Activity) owner.activity;
                final String rejectTrackingText = activity3.getString(R.string.on_native_tracking_reject);
                final AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) owner.tracker;
                analyticsTracker2.post(new NativePageEvent(rejectTrackingText));

                final RejectTrackingRunnable action = new RejectTrackingRunnable(owner, rejectTrackingText, 0);
                final Logger sLog = LegalDialogs.LOG;

                final AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
                builder.setMessage(R.string.already_decided_for_tracking);
                builder.setPositiveButton(R.string.reject, new RunnableDialogListener(action, 0));
                // The no-argument listener runs nothing and just cancels the dialog.
                builder.setNegativeButton(R.string.cancel, new RunnableDialogListener());
                builder.show();
                return;
            case 3:
                final Activity activity4 = (Activity) owner.activity;
                final String licensesText = activity4.getString(R.string.on_native_licenses);
                final AnalyticsTracker analyticsTracker3 = (AnalyticsTracker) owner.tracker;
                analyticsTracker3.post(new NativePageEvent(licensesText));

                final Logger sLog3 = LegalDialogs.LOG;
                // The license XML is parsed on the io scheduler and the HTML is shown on the main
                // thread; a second LicenseLoader acts as the consumer and errors go to
                // MultiPurposeHandler.
                Observable.create(new LicenseLoader(activity4))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LicenseLoader(activity4), new MultiPurposeHandler(13));
                return;
            // Any kind above 3 shows the imprint.
            default:
                LegalDialogs.showImprint((Activity) owner.activity, (AnalyticsTracker) owner.tracker);
                return;
        }
    }

    /**
     * Supplies activity, tracker and consent config for every branch and for the runnables created
     * here.
     */
    public final ComponentContainer owner;

}
