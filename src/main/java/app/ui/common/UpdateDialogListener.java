/*
 * Handles a click on the update dialog, reading the Version and the Activity from the presenter's
 * payload and host.
 */
package app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import de.minetor.hd.backend.model.root.Version;

import presenter.LazyPresenter;

/**
 * The update dialog's buttons: kind 0 updates now (the store page, the screen closes), kind 1
 * is "later" (a forced update closes the screen, otherwise the callback keeps the version).
 */
public final class UpdateDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final LazyPresenter presenter;

    public UpdateDialogListener(final int kind, final LazyPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // The cast runs before the switch, so both kinds need a Version payload.
        final Version version = (Version) presenter.payload;
        switch (kind) {
            // finish() only marks the screen to close, so the store intent is still started from
            // it.
            case 0:
                ((Activity) presenter.host).finish();
                ((Context) presenter.host).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(version.storeUrl)));
                return;
            // Any kind other than 0 takes the "later" path.
            default:
                if (version.forcedUpdate) {
                    ((Activity) presenter.host).finish();
                } else {
                    final VersionCallback versionCallback = (VersionCallback) presenter.listener;
                    // With no listener the version is not reported, but the dialog is still
                    // dismissed.
                    if (versionCallback != null) {
                        versionCallback.onVersionSelected(version);
                    }
                    dialogInterface.dismiss();
                }
                return;
        }
    }
}
