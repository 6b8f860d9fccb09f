package video;

import com.raltalor.android.widget.TextureVideoView;

/**
 * Something that belongs to one video view, such as its error handling; the error dialog's button
 * reaches the view through it.
 */
public abstract class VideoHolder {
    public final TextureVideoView videoView;

    protected VideoHolder(final TextureVideoView videoView) {
        // The view is fixed for the holder's whole life.
        this.videoView = videoView;
    }
}
