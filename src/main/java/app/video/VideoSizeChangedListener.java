/*
 * Keeps the video view's stored size in i and j in step with the player, reading getVideoWidth and
 * getVideoHeight rather than the callback's width and height arguments.
 */
package app.video;

import android.media.MediaPlayer;

import com.raltalor.android.widget.TextureVideoView;

public final class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final TextureVideoView videoView;

    public VideoSizeChangedListener(final TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        videoView.i = mp.getVideoWidth();
        videoView.j = mp.getVideoHeight();
        // A zero dimension leaves the buffer and layout untouched until a nonzero size arrives.
        if (videoView.i != 0 && videoView.j != 0) {
            videoView.getSurfaceTexture().setDefaultBufferSize(videoView.i, videoView.j);
            videoView.requestLayout();
        }
    }
}
