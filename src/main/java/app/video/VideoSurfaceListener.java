/*
 * Binds the video view's player to its TextureView surface over the texture's lifetime. A new
 * texture is wrapped in a Surface kept in f before c() runs, and a resize can resume playback.
 * When the texture is destroyed, that Surface is released, the controller hidden and d(true)
 * called.
 */
package app.video;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.widget.MediaController;

import com.raltalor.android.widget.TextureVideoView;

public final class VideoSurfaceListener implements TextureView.SurfaceTextureListener {
    public final TextureVideoView videoView;

    public VideoSurfaceListener(final TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
        videoView.f = new Surface(st);
        videoView.c();
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width,
                                                  int height) {
        int playing = videoView.e == 3 ? 1 : 0;
        int viableSurface = width > 0 && height > 0 ? 1 : 0;
        // Playback resumes only when g holds a player, e holds 3 and both sides are positive, so a
        // resize to 0 by 480 does nothing. A pending seek in q is applied before start.
        if (videoView.g != null && playing != 0 && viableSurface != 0) {
            int seekToPosition = videoView.q;
            if (seekToPosition != 0) {
                videoView.seekTo(seekToPosition);
            }

            videoView.start();
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        Surface surface = videoView.f;
        if (surface != null) {
            surface.release();
            // Clearing f makes a later destroy call skip the release.
            videoView.f = null;
        }

        MediaController controller = videoView.k;
        if (controller != null) {
            controller.hide();
        }

        videoView.d(true);
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
