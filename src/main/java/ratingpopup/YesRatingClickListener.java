package ratingpopup;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.feature.rating.RatingPopupDialog;

/**
 * The rating popup's second answer, "yes": counts as rated, then offers the store page or closes (the renamed
 * RatingDialogClickListener's steps 1, 2 and 3).
 */
public final class YesRatingClickListener implements View.OnClickListener {

    public final RatingPopupDialog dialog;

    public YesRatingClickListener(RatingPopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // This is recorded before the follow-up, so the popup counts as answered even if the store
        // page is never opened.
        dialog.ratingService.setUserHasRated(true);
        dialog.setMessageAndActions(R.string.rating_dialog_rate_message,
                R.string.rating_dialog_decline, v -> RatingPopupDialog.dismissPopup(dialog),
                R.string.rating_dialog_rate_action, v -> {
                    // This opens the version's store URL with ACTION_VIEW. The popup closes only
                    // after startActivity returns.
                    dialog.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dialog.version.storeUrl)));
                    RatingPopupDialog.dismissPopup(dialog);
                });
    }
}
