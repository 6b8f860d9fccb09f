/*
 * Click listener for the quit dialog's confirm button; it finishes the Activity it was given.
 */
package dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The quit dialog's "yes" button: the screen closes.
 */
public final class QuitClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public QuitClickListener(final Context context) {
        // Must be an Activity, because onClick casts it in order to call finish().
        this.context = context;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        ((Activity) context).finish();
    }
}
