/*
 * Completes setup once the MediaPlayer is prepared. It marks d as 2, raises the t, s and r flags,
 * notifies the view's listener m, enables the controller, copies the video size into i and j, and
 * applies any pending seek held in q before deciding whether to start.
 */
package app.video;

import android.media.MediaPlayer;
import android.widget.MediaController;

import com.raltalor.android.widget.TextureVideoView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final TextureVideoView videoView;

    public VideoPreparedListener(final TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        videoView.d = 2;
        videoView.t = true;
        videoView.s = true;
        videoView.r = true;
        MediaPlayer.OnPreparedListener preparedListener = videoView.m;
        if (preparedListener != null) {
            preparedListener.onPrepared(videoView.g);
        }

        MediaController controller = videoView.k;
        if (controller != null) {
            controller.setEnabled(true);
        }

        videoView.i = mp.getVideoWidth();
        videoView.j = mp.getVideoHeight();
        int seekToPosition = videoView.q;
        if (seekToPosition != 0) {
            videoView.seekTo(seekToPosition);
        }

        // With a known size, the surface buffer is matched to the video first. If e holds 3,
        // playback starts and the controller shows with its default timeout. A paused player that
        // is past 0, for example after a seek to 5000, keeps the controller up with show(0), which
        // never times out.
        if (videoView.i != 0 && videoView.j != 0) {
            videoView.getSurfaceTexture().setDefaultBufferSize(videoView.i, videoView.j);
            if (videoView.e == 3) {
                videoView.start();
                controller = videoView.k;
                if (controller != null) {
                    controller.show();
                }
            } else if (!videoView.isPlaying() && (seekToPosition != 0 || videoView.getCurrentPosition() > 0)) {
                controller = videoView.k;
                if (controller != null) {
                    controller.show(0);
                }
            }
        } else if (videoView.e == 3) {
            videoView.start();
        }

    }
}
