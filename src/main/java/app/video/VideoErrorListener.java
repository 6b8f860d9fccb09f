/*
 * Handles MediaPlayer errors for the wrapped video view. It puts -1 into d and e, hides the
 * controller, and lets the view's own error listener o claim the error. A blocking dialog is shown
 * only if o is absent or returns false; the dialog's button reaches the view through this holder.
 */
package app.video;

import app.ui.common.DialogClickListener;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.widget.MediaController;

import com.raltalor.android.widget.TextureVideoView;

import video.VideoHolder;

public final class VideoErrorListener extends VideoHolder implements MediaPlayer.OnErrorListener {
    public final TextureVideoView videoView;

    public VideoErrorListener(final TextureVideoView videoView) {
        // The error dialog's button reaches the view through the holder.
        super(videoView);
        this.videoView = videoView;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int framework_err, int impl_err) {
        videoView.d = -1;
        videoView.e = -1;
        MediaController controller = videoView.k;
        if (controller != null) {
            controller.hide();
        }

        int messageId;
        MediaPlayer.OnErrorListener errorListener = videoView.o;
        if (errorListener != null &&
                errorListener.onError(videoView.g, framework_err, impl_err)) {
            return true;
        }

        // Without a window token no dialog can be attached, so the error is consumed without any
        // message.
        if (videoView.getWindowToken() != null) {
            videoView.getContext().getResources();
            // Error code 200 picks the progressive-playback message; any other code gets the
            // generic one.
            messageId = framework_err == 200 ?
                    android.R.string.VideoView_error_text_invalid_progressive_playback :
                    android.R.string.VideoView_error_text_unknown;
            (new AlertDialog.Builder(videoView.getContext()))
                    .setMessage(messageId)
                    .setPositiveButton(android.R.string.VideoView_error_button, new DialogClickListener(2, this))
                    .setCancelable(false)
                    .show();
        }

        // Returning true keeps the platform from calling the completion listener after the error.
        return true;
    }
}
