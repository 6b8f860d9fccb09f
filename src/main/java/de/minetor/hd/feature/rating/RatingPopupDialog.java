/*
 * Builds a popup anchored at the bottom that asks about rating the app, with one message text and
 * two buttons. The constructor inflates the layout and configures the PopupWindow once. show()
 * fills in the opening message and passes this dialog to the yes and no listener objects.
 * setMessageAndActions and dismissPopup are public, so the text and buttons can be changed in
 * place or the popup closed.
 */
package de.minetor.hd.feature.rating;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.backend.model.root.Version;
import de.minetor.hd.feature.email.SupportMailService;

import ratingpopup.NoRatingClickListener;
import ratingpopup.YesRatingClickListener;

public class RatingPopupDialog {

    public final RatingService ratingService;
    /**
     * Not final, so dismissPopup can drop the reference once the popup is closed.
     */
    public Activity activity;
    public final PopupWindow popupWindow;
    public final TextView messageText;
    public final Button action1Button;
    public final Button action2Button;
    public final Version version;
    public SupportMailService supportMailService;

    public RatingPopupDialog(Activity activity, RatingService ratingService, SupportMailService supportMailService,
            Version version) {
        this.ratingService = ratingService;
        this.activity = activity;
        this.supportMailService = supportMailService;
        this.version = version;

        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The activity's popup element serves as the inflate root; if findViewById finds none, it
        // returns null and the layout is inflated without a parent.
        View popupView = layoutInflater.inflate(R.layout.feedback_layout,
                (ViewGroup) activity.findViewById(R.id.feedback_popup_element));

        messageText = popupView.findViewById(R.id.feedback_message_text);
        action1Button = popupView.findViewById(R.id.feedback_action1_text);
        action2Button = popupView.findViewById(R.id.feedback_action2_text);

        popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes input focus away from the activity window while it is
        // shown.
        popupWindow.setFocusable(true);
        // No background drawable, so only the inflated layout's own background is drawn.
        popupWindow.setBackgroundDrawable(null);
    }

    /**
     * Static helper that closes the popup and then clears the dialog's activity reference.
     */
    public static void dismissPopup(RatingPopupDialog dialog) {
        dialog.popupWindow.dismiss();

        dialog.activity = null;
    }

    /**
     * Replaces both button texts and both click listeners on each call, so a later step fully
     * overwrites the previous step's handlers.
     */
    public final void setMessageAndActions(@StringRes int messageTextId, @StringRes int option1Id, View.OnClickListener listener1, @StringRes int option2Id, View.OnClickListener listener2) {
        messageText.setText(messageTextId);

        action1Button.setText(option1Id);
        action1Button.setOnClickListener(listener1);

        action2Button.setText(option2Id);
        action2Button.setOnClickListener(listener2);
    }

    public void show(View parent) {
        setMessageAndActions(R.string.rating_dialog_start_message,
                R.string.rating_dialog_no, new NoRatingClickListener(this),
                R.string.rating_dialog_yes, new YesRatingClickListener(this));
        // Anchored to the bottom edge of the parent's window with no offset; parent only
        // identifies that window.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
