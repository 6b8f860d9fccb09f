/*
 * Handles taps in the rating prompt, and the action code picks the step. Codes 0 and 1 both record
 * in preferences that the user has rated and when, then swap the prompt for a follow-up whose two
 * buttons get new listeners: code 0 leads to codes 4 and 5, and code 1 leads to codes 2 and 3.
 * Codes 2 and 4 just close the popup, code 3 opens the store URL, and any other code sends an
 * email before closing. Every closing path dismisses the popup and then sets dialog.activity to
 * null.
 */
package app.rating;

import com.raltalor.axelspringer.tablet.welt.R;

import app.cleanup.PrefsChangeObserver;

import app.ui.common.LegalDialogs;

import dialogs.SessionClientHolder;

import mail.MailRequestFactory;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import de.minetor.hd.backend.model.root.Version;

import java.util.Date;

public final class RatingDialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 to 4, such as 5, goes to the email
     * branch.
     */
    public final int action;
    public final SessionClientHolder dialog;

    public RatingDialogClickListener(SessionClientHolder rateThisAppDialog, int action) {
        this.action = action;
        this.dialog = rateThisAppDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    SessionClientHolder dialog = this.dialog;
                    RatingSettingsHolder ratingSettings = (RatingSettingsHolder) dialog.ratingSettings;
                    PrefsChangeObserver prefsChangeObserver = ratingSettings.settings;
                    prefsChangeObserver.preferences.edit().putBoolean("RATING_USER_HAS_RATED", true).apply();
                    // Milliseconds since the epoch, stored under RATING_DATE; the two preference
                    // writes are applied as separate edits.
                    long time = new Date().getTime();
                    prefsChangeObserver.preferences.edit().putLong("RATING_DATE", time).apply();
                    dialog.showPrompt(R.string.rating_dialog_feedback_message, R.string.rating_dialog_decline, new RatingDialogClickListener(dialog, 4), R.string.rating_dialog_send_feedback, new RatingDialogClickListener(dialog, 5));
                    return;
                }
            case 1:
                {
                    SessionClientHolder dialog = this.dialog;
                    RatingSettingsHolder ratingSettings = (RatingSettingsHolder) dialog.ratingSettings;
                    PrefsChangeObserver prefsChangeObserver = ratingSettings.settings;
                    prefsChangeObserver.preferences.edit().putBoolean("RATING_USER_HAS_RATED", true).apply();
                    long time = new Date().getTime();
                    prefsChangeObserver.preferences.edit().putLong("RATING_DATE", time).apply();
                    dialog.showPrompt(R.string.rating_dialog_rate_message, R.string.rating_dialog_decline, new RatingDialogClickListener(dialog, 2), R.string.rating_dialog_rate_action, new RatingDialogClickListener(dialog, 3));
                    return;
                }
            case 2:
                {
                    SessionClientHolder dialog = this.dialog;
                    ((PopupWindow) dialog.popup).dismiss();
                    dialog.activity = null;
                    return;
                }
            case 3:
                {
                    // Reads dialog.activity to start the store intent, so this must run before the
                    // field is set to null two steps later.
                    SessionClientHolder dialog = this.dialog;
                    ((Activity) dialog.activity).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((Version) dialog.version).storeUrl)));
                    ((PopupWindow) dialog.popup).dismiss();
                    dialog.activity = null;
                    return;
                }
            case 4:
                {
                    SessionClientHolder dialog = this.dialog;
                    ((PopupWindow) dialog.popup).dismiss();
                    dialog.activity = null;
                    return;
                }
            default:
                {
                    SessionClientHolder dialog = this.dialog;
                    MailRequestFactory helper = (MailRequestFactory) dialog.mailRequestFactory;
                    // The mail request is built from the dialog's MailRequestFactory and sent
                    // through the activity while it is still set, and only then is the popup
                    // dismissed.
                    LegalDialogs.sendEmail((Activity) dialog.activity, MailRequestFactory.create(helper));
                    ((PopupWindow) dialog.popup).dismiss();
                    dialog.activity = null;
                    return;
                }
        }
    }
}
