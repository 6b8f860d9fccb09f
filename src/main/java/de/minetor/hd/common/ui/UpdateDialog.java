/*
 * Shows a non-cancelable update prompt built from a Version, so the user must press one of its two
 * buttons. "Update later" ends the activity when the update is forced; otherwise it reports the
 * version to the optional listener and closes the dialog. "Update now" ends the activity and opens
 * the version's store URL with a view intent. Both paths that finish cast the context to Activity,
 * so the dialog must be built with one.
 */
package de.minetor.hd.common.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.backend.model.root.Version;

public final class UpdateDialog {

    public final Context context;
    public final Version version;
    public final UpdateLaterListener listener;

    public interface UpdateLaterListener {

        void onUpdateLater(Version version);
    }

    public UpdateDialog(Context context, Version version, UpdateLaterListener listener) {
        this.context = context;
        this.version = version;
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle(version.updateTitle).setCancelable(false)
                .setMessage(version.updateDescription)
                .setPositiveButton(R.string.dialog_update_later, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A forced update gives no way to continue: even the later button closes
                        // the activity.
                        if (version.forcedUpdate) {
                            ((Activity) context).finish();
                        } else {
                            if (listener != null) {
                                listener.onUpdateLater(version);
                            }
                            dialog.dismiss();
                        }
                    }
                })
                .setNegativeButton(R.string.dialog_update_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((Activity) context).finish();
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.storeUrl)));
                    }
                })
                .show();
    }
}
