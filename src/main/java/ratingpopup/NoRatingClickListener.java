package ratingpopup;

import android.view.View;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.common.ui.Dialogs;
import de.minetor.hd.feature.rating.RatingPopupDialog;

/**
 * The rating popup's first answer, "no": counts as rated, then offers feedback by mail or closes (the renamed
 * RatingDialogClickListener's steps 0, 4 and 5).
 */
public final class NoRatingClickListener implements View.OnClickListener {

    public final RatingPopupDialog dialog;

    public NoRatingClickListener(RatingPopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // This is recorded before the follow-up, so the popup counts as answered even if neither
        // action is chosen.
        dialog.ratingService.setUserHasRated(true);
        dialog.setMessageAndActions(R.string.rating_dialog_feedback_message,
                R.string.rating_dialog_decline, v -> RatingPopupDialog.dismissPopup(dialog),
                R.string.rating_dialog_send_feedback, v -> {
                    // The mail dialog is shown first, and then the popup closes.
                    Dialogs.showEmailDialog(dialog.activity, dialog.supportMailService.createSupportMail());
                    RatingPopupDialog.dismissPopup(dialog);
                });
    }

}
