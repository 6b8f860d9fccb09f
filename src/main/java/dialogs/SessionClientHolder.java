/*
 * Builds a bottom popup from feedback_layout with a message and two buttons. showPrompt refills
 * the texts and the click targets for each question. The Activity, rating settings, mail factory
 * and version are kept for the listeners that callers pass in.
 */
package dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.rating.RatingSettingsHolder;

import de.minetor.hd.R;
import de.minetor.hd.backend.model.root.Version;

import mail.MailRequestFactory;

/**
 * The rating prompt: a popup at the bottom of the screen with a message and two answers. Each
 * answer either asks the next question through showPrompt or closes the popup.
 */
public final class SessionClientHolder {
    public Object activity;
    public final Object ratingSettings;
    public final Object mailRequestFactory;
    public final Object version;
    public final Object popup;
    public final TextView messageText;
    public final Button action1Button;
    public final Button action2Button;

    public SessionClientHolder(Activity activity, RatingSettingsHolder ratingSettings, MailRequestFactory mailRequestFactory, Version version) {
        this.activity = activity;
        this.ratingSettings = ratingSettings;
        this.mailRequestFactory = mailRequestFactory;
        this.version = version;
        // The null parent means the root's layout params from XML are not applied; the
        // PopupWindow's size settings below apply instead.
        View popupView = LayoutInflater.from(activity).inflate(R.layout.feedback_layout, null);
        messageText = popupView.findViewById(R.id.feedback_message_text);
        action1Button = popupView.findViewById(R.id.feedback_action1_text);
        action2Button = popupView.findViewById(R.id.feedback_action2_text);
        PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(popupView);
        // Full screen width, with the height of the content.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup takes key events away from the Activity while it shows.
        popupWindow.setFocusable(true);
        // With no background of its own, the popup shows only the layout's own background.
        popupWindow.setBackgroundDrawable(null);
        this.popup = popupWindow;
    }

    /**
     * Each call replaces both button texts and listeners, so a listener can call this again to
     * move to the next question in the same popup; the arguments are string resource ids.
     */
    public final void showPrompt(int messageId, int option1Id, View.OnClickListener listener1, int option2Id, View.OnClickListener listener2) {
        messageText.setText(messageId);
        action1Button.setText(option1Id);
        action1Button.setOnClickListener(listener1);
        action2Button.setText(option2Id);
        action2Button.setOnClickListener(listener2);
    }
}
