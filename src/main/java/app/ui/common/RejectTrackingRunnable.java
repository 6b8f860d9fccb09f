/*
 * Two steps of rejecting tracking consent, chosen by kind. Kind 0 runs when the user confirms
 * rejection. Online, it rejects all GDPR purposes through the consent library and shows an info
 * dialog whose OK runs this class again with kind 1. Offline, it only shows a no-network notice.
 * Kind 1, or any other value, posts the stored text as a NativePageEvent, so that event is sent
 * only after that OK.
 */
package app.ui.common;

import android.app.Activity;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

import com.sourcepoint.cmplibrary.SpConsentLib;
import com.sourcepoint.cmplibrary.creation.delegate.ConsentLibDelegateKt;
import com.sourcepoint.cmplibrary.exception.CampaignType;

import app.consent.CmpConfig;
import app.consent.SourcepointConsentManager;
import app.consent.SpLibBuilderConfig;
import app.consent.model.ConsentSettings;
import app.dialog.CancelListener;
import logging.Logger;
import app.network.NetworkUtils;
import app.settings.ComponentContainer;
import app.tracking.AnalyticsTracker;
import app.tracking.NativePageEvent;

import de.minetor.hd.R;

// Filename: RejectTrackingRunnable.java - Runnable for rejecting tracking consent
public final class RejectTrackingRunnable implements Runnable {

    public final int kind;
    public final ComponentContainer owner;
    public final String string;

	public RejectTrackingRunnable(final ComponentContainer owner, final String string, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.string = string;
	}

    // Execute the reject tracking action
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final Activity activity = (Activity) owner.activity;
                final NetworkInfo activeNetworkInfo = NetworkUtils.getNetworkInfo(activity);
                // Null network info counts as offline, as in LegalDialogs.
                if (activeNetworkInfo != null && NetworkUtils.isConnected(activeNetworkInfo)) {
                    final CmpConfig cmpConfig = (CmpConfig) owner.cmpConfig;
                    // cmpConfig must be a SourcepointConsentManager; its consentConfig seeds the
                    // settings for the library instance.
                    final SourcepointConsentManager spConsentManager = (SourcepointConsentManager) cmpConfig;
                    // A library instance is built for this activity, and rejectAll is called for
                    // the GDPR campaign only.
                    final ConsentSettings consentSettings = new ConsentSettings(spConsentManager.consentConfig);
                    ((SpConsentLib) ConsentLibDelegateKt.spConsentLibLazy(new SpLibBuilderConfig(activity, consentSettings, spConsentManager, 2)).getValue())
                            .rejectAll(CampaignType.GDPR);
                    final RejectTrackingRunnable nextRunnable = new RejectTrackingRunnable(owner, string, 1);

                    final Logger sLog = LegalDialogs.LOG;
                    final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage(R.string.already_decided_for_tracking_delayed_info);
                    // RunnableDialogListener kind 2 runs nextRunnable and then cancels the dialog.
                    builder.setPositiveButton(R.string.button_ok, new RunnableDialogListener(nextRunnable, 2));
                    builder.show();
                } else {
                    final Logger sLog2 = LegalDialogs.LOG;
                    final AlertDialog.Builder builder2 = new AlertDialog.Builder(activity);
                    builder2.setMessage(R.string.already_decided_for_tracking_no_network);
                    // Offline the consent stays as it was, and OK just closes the notice.
                    builder2.setPositiveButton(R.string.button_ok, new CancelListener(2));
                    builder2.show();
                }
                return;
            default:
                final AnalyticsTracker analyticsTracker = (AnalyticsTracker) owner.tracker;
                // string is the text handed over by ButtonClickListener, the same text it already
                // posted before the confirmation.
                analyticsTracker.post(new NativePageEvent(string));
                return;
        }
    }
}
