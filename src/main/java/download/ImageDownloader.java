package download;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

/**
 * Image downloader for http(s), file, content, assets and drawable URIs; kind 1 is the one with
 * the default timeouts.
 */
public final class ImageDownloader extends BaseImageDownloader {
    public final int kind;

    /**
     * super(context) applies the library's default connect and read timeouts.
     */
    public ImageDownloader(final Context context, final int kind) {
        super(context);
        this.kind = kind;
    }
}
