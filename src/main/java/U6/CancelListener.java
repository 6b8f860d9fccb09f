/*
 * Finishes the held activity whenever the dialog this listener is attached to is cancelled, so
 * backing out of that dialog leaves the screen too.
 */
package U6;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closes the activity when its dialog is cancelled.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final Activity activity;

    public CancelListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        activity.finish();
    }
}
