/*
 * Passes each info event from the MediaPlayer, with the original player and codes, to the video
 * view's listener p when one is set.
 */
package app.video;

import android.media.MediaPlayer;

import com.raltalor.android.widget.TextureVideoView;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final TextureVideoView videoView;

    public VideoInfoListener(final TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int arg, int extra) {
        MediaPlayer.OnInfoListener infoListener = videoView.p;
        if (infoListener != null) {
            infoListener.onInfo(mp, arg, extra);
        }

        // The event counts as handled whatever p returns, because p's result is dropped.
        return true;
    }
}
