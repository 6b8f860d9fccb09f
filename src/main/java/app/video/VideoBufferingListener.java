/*
 * Stores each buffering percentage (0 to 100) that the MediaPlayer reports in the wrapped video
 * view's field n, replacing the previous value; the listener keeps no state of its own.
 */
package app.video;

import android.media.MediaPlayer;

import com.raltalor.android.widget.TextureVideoView;

public final class VideoBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public final TextureVideoView videoView;

    public VideoBufferingListener(final TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
        videoView.n = percent;
    }
}
