package app.ui.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

// Filename: IntentDialogListener.java - Dialog listener that starts an activity with an intent
public final class IntentDialogListener implements DialogInterface.OnClickListener {

    public final Context context;
    public final Intent intent;

	public IntentDialogListener(final Context context, final Intent intent) {
		super();
		this.context = context;
		this.intent = intent;
	}

    // Handle dialog button clicks by starting the specified activity
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The dialog is cancelled before the activity starts so it does not stay open behind it.
        dialog.cancel();
        context.startActivity(intent);
    }
}
