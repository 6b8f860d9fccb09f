/*
 * When playback completes, puts 5 into the video view's d and e, hides the view's MediaController
 * if one is attached, and then forwards the event to the view's own completion listener l if it is
 * set.
 */
package app.video;

import android.media.MediaPlayer;
import android.widget.MediaController;

import com.raltalor.android.widget.TextureVideoView;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TextureVideoView videoView;

    public VideoCompletionListener(final TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        videoView.d = 5;
        videoView.e = 5;
        MediaController controller = videoView.k;
        if (controller != null) {
            controller.hide();
        }

        MediaPlayer.OnCompletionListener completionListener = videoView.l;
        if (completionListener != null) {
            // The player passed on is the view's g, not the mp argument.
            completionListener.onCompletion(videoView.g);
        }

    }
}
