package dialogs;

import android.content.DialogInterface;

/**
 * The quit dialog's "no" button: closes the dialog.
 */
public final class AcknowledgeCallback implements DialogInterface.OnClickListener {
    /**
     * It is stateless, so one shared instance serves every quit dialog.
     */
    public static final AcknowledgeCallback INSTANCE = new AcknowledgeCallback();

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
