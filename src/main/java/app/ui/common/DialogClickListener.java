/*
 * Handles a dialog button click in one of three ways, chosen by the kind passed to the
 * constructor. Kinds 0 and 1 expect the target to be a LazyPresenter whose payload is a Version.
 * Any other kind expects a VideoHolder. If the target does not match its kind, the cast in onClick
 * throws a ClassCastException.
 */
package app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import com.raltalor.android.widget.TextureVideoView;

import de.minetor.hd.backend.model.root.Version;

import presenter.LazyPresenter;

import video.VideoHolder;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        int mode = kind;
        switch (mode) {
            // Calling finish only marks the activity to close, so the same host can still serve as
            // the Context that starts the VIEW intent for the version's store URL right after.
            case 0:
                LazyPresenter presenter = (LazyPresenter) target;
                ((Activity) presenter.host).finish();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((Version) presenter.payload).storeUrl));
                ((Context) presenter.host).startActivity(intent);
                break;
            case 1:
                LazyPresenter updatePresenter = (LazyPresenter) target;
                Version version = (Version) updatePresenter.payload;
                // A forced update gives the user no way to continue, so the host activity closes
                // and the dialog is left alone. Otherwise the optional callback hears of the
                // choice before the dialog is dismissed.
                if (version.forcedUpdate) {
                    ((Activity) updatePresenter.host).finish();
                } else {
                    // The presenter's listener is cast to VersionCallback. A null listener is
                    // skipped, and the dismiss still happens.
                    VersionCallback versionCallback = (VersionCallback) updatePresenter.listener;
                    if (versionCallback != null) {
                        versionCallback.onVersionSelected(version);
                    }
                    dialogInterface.dismiss();
                }
                break;
            default:
                // Calls the completion listener stored in the video view's l field by hand,
                // passing its g field. When no listener is set, nothing happens.
                TextureVideoView textureVideoView = ((VideoHolder) target).videoView;
                MediaPlayer.OnCompletionListener listener = textureVideoView.l;
                if (listener != null) {
                    listener.onCompletion(textureVideoView.g);
                    return;
                }
                break;
        }
    }
}
