/*
 * Static helpers that show legal and help pages and related dialogs. Terms of use, privacy policy
 * and imprint each check the active network first and show a long toast and stop when offline.
 * When online they post a NativePageEvent to the tracker and open a WebDialog with a remote Uri.
 * Help instead loads a local HTML file from the legal archive folder, so it needs no connection.
 * The other helpers build plain alert dialogs for email, a missing browser, external links and
 * info messages, and WebLinkClient calls into them.
 */
package app.ui.common;

import app.cleanup.FileLocations;
import app.dialog.CancelListener;
import app.download.ModelCache;
import mail.MailRequest;
import app.network.NetworkUtils;
import app.tracking.AnalyticsTracker;
import app.tracking.NativePageEvent;

import de.minetor.hd.AppComponent;
import de.minetor.hd.ApplicationWeltHD;
import de.minetor.hd.R;

import com.ctrlplusz.anytextview.AnyTextView;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import logging.Logger;
import logging.LoggerFactory;

// Filename: LegalDialogs.java - Utilities for displaying legal documents and information dialogs
public abstract class LegalDialogs {

    /**
     * Also read by other classes of this package just before they build their dialogs.
     */
    public static final Logger LOG = LoggerFactory.getLogger(LegalDialogs.class);

    // Show the privacy policy document
    public static void showPrivacyPolicy(final Context context, final AnalyticsTracker tracker) {
        final NetworkInfo networkInfo = NetworkUtils.getNetworkInfo(context);
        // No network info counts as offline; when info is present NetworkUtils decides.
        final boolean hasConnection = networkInfo != null ? NetworkUtils.isConnected(networkInfo) : false;
        if (!hasConnection) {
            // The literal 1 is Toast.LENGTH_LONG.
            Toast.makeText(context, R.string.internet_access_needed_for_webpage, 1).show();
            return;
        }

        final String pageTitle = context.getString(R.string.on_native_privacy);
        // The event is posted only after the connection check passes, so offline taps are not
        // tracked.
        tracker.post(new NativePageEvent(pageTitle));
        final String dialogTitle = context.getString(R.string.private_policy);
        final Uri privacyPolicyUrl = Uri.parse("https://www.publisher.example/services/privacy.html");
        // Kind 2 tells WebDialog to load the source as a Uri.
        new WebDialog(context, dialogTitle, privacyPolicyUrl, 2).show();
    }

    // Create and send an email
    public static void sendEmail(final Context context, final MailRequest mailRequest) {
        // A SENDTO intent built from the request; when no app can take it, the no-browser dialog
        // is shown instead of letting the exception escape.
        final Intent emailIntent = mailRequest.toIntent("android.intent.action.SENDTO");
        try {
            context.startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            showNoBrowserError(context);
        }
    }

    // Show the help documentation
    public static void showHelp(final Context context, final AnalyticsTracker tracker) {
        final String pageTitle = context.getString(R.string.help);
        tracker.post(new NativePageEvent(pageTitle));

        // The folder comes from the legal archive info of the root held by the app's ModelCache,
        // so the application context must be ApplicationWeltHD and a root must be present, or this
        // throws.
        final File basePath = FileLocations.legalsDir(context,
                ((ModelCache) ((AppComponent) ((ApplicationWeltHD) context.getApplicationContext()).component()).modelCacheProvider.get()).root
                .getLegalArchiveInfo());
        final File helpDocumentPath = new File(basePath, "android-help.html");
        final String dialogTitle = context.getString(R.string.help_tile);
        // Kind 0 loads the File with file access enabled and the help text zoom applied.
        new WebDialog(context, dialogTitle, helpDocumentPath, 0).show();
    }

    // Show the imprint page
    public static void showImprint(final Context context, final AnalyticsTracker tracker) {
        final NetworkInfo networkInfo = NetworkUtils.getNetworkInfo(context);
        final boolean hasConnection = networkInfo != null ? NetworkUtils.isConnected(networkInfo) : false;
        if (!hasConnection) {
            Toast.makeText(context, R.string.internet_access_needed_for_webpage, 1).show();
            return;
        }

        final String pageTitle = context.getString(R.string.on_native_imprint);
        tracker.post(new NativePageEvent(pageTitle));
        final String dialogTitle = context.getString(R.string.imprint);
        final Uri imprintUrl = Uri.parse("https://www.publisher.example/services/imprint.html");
        new WebDialog(context, dialogTitle, imprintUrl, 2).show();
    }

    // Show error dialog when no browser is available
    public static void showNoBrowserError(final Context context) {
        // The error dialog offers only a cancel button and no way to retry.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.no_browser_error_title);
        builder.setMessage(R.string.no_browser_error_body);
        builder.setNegativeButton(android.R.string.cancel, new CancelListener(4));
        builder.show();
    }

    // Ask before opening an external link with the given intent
    public static void confirmExternalLink(final Context context, final Intent intent) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.dialog_external_link_title);
        builder.setMessage(R.string.dialog_external_link_message);
        builder.setNegativeButton(android.R.string.cancel, new CancelListener(1));
        // The intent is started only after the user confirms.
        builder.setPositiveButton(android.R.string.ok, new IntentDialogListener(context, intent));
        builder.show();
    }

    // Create and return an informational dialog with optional message
    public static AlertDialog createInfoDialog(final Activity activity, final int infoStringId) {
        final View dialog_view = activity.getLayoutInflater().inflate(R.layout.dialog_info, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialog_view);
        final AnyTextView infoView = (AnyTextView) dialog_view.findViewById(R.id.label);
        // A resource id of 0 means no message, and the label is hidden.
        if (infoStringId != 0) {
            infoView.setText(infoStringId);
            builder.setView(dialog_view);
        } else {
            infoView.setVisibility(View.GONE);
        }
        // Not cancelable and without buttons, so the caller must keep the returned dialog and
        // dismiss it itself.
        builder.setCancelable(false);
        // show both builds and displays the dialog, and the shown instance is returned.
        return builder.show();
    }

    // Show terms of use document
    public static void showTermsOfUse(final Context context, final AnalyticsTracker tracker) {
        final NetworkInfo networkInfo = NetworkUtils.getNetworkInfo(context);
        final boolean hasConnection = networkInfo != null ? NetworkUtils.isConnected(networkInfo) : false;
        if (!hasConnection) {
            Toast.makeText(context, R.string.internet_access_needed_for_webpage, 1).show();
            return;
        }

        final String pageTitle = context.getString(R.string.terms_of_use_app_navigation);
        tracker.post(new NativePageEvent(pageTitle));
        final String dialogTitle = context.getString(R.string.terms_of_use);
        final Uri termsOfUseUrl = Uri.parse("https://www.publisher.example/services/terms.html");
        new WebDialog(context, dialogTitle, termsOfUseUrl, 2).show();
    }
}
