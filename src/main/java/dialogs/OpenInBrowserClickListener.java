/*
 * Click listener for the open-in-browser dialog's confirm button; it starts the Intent it was
 * given through the Context it holds.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * The open-in-browser dialog's ok button: starts the browser Intent.
 */
public final class OpenInBrowserClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final Intent browserIntent;

    public OpenInBrowserClickListener(final Context context, final Intent browserIntent) {
        this.context = context;
        this.browserIntent = browserIntent;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // If no installed app can handle the Intent, Android throws ActivityNotFoundException
        // here.
        context.startActivity(browserIntent);
    }
}
