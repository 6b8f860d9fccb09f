package I0;

import android.content.Context;
import android.webkit.WebResourceResponse;

import androidx.webkit.WebViewAssetLoader;

import java.io.File;

/**
 * Serves the files of one directory under the app's storage (the served
 * WebViewAssetLoader.InternalStoragePathHandler does the work).
 */
public final class DirectoryPathHandler implements WebViewAssetLoader.PathHandler {
    public final WebViewAssetLoader.InternalStoragePathHandler handler;

    public DirectoryPathHandler(final Context context, final File directory) {
        // The handler is built here, so a directory it refuses makes construction throw.
        this.handler = new WebViewAssetLoader.InternalStoragePathHandler(context, directory);
    }

    @Override
    public WebResourceResponse handle(final String path) {
        // path is the part of the request after the route's prefix, passed on unchanged.
        return handler.handle(path);
    }
}
