/*
 * Turns a media image URI into a WebResourceResponse for the web view clients. It asks
 * WebViewCache for the cached file and streams it with a MIME type guessed from the file name. Any
 * failure, including runtime exceptions from the cache, is logged and answered with null, which
 * lets the WebView load the URL itself.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import app.auth.SubscriptionLogEvent;
import app.cleanup.ErrorMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.zip.GZIPInputStream;

import mu.KLogger;

public final class WebViewClientFactory {
    public final WebViewCache mediaImageServer;
    public static final SubscriptionLogEvent subscriptionLogEvent = new SubscriptionLogEvent();

    public WebViewClientFactory(final WebViewCache mediaImageServer) {
        Intrinsics.checkNotNullParameter(mediaImageServer, "mediaImageServer");
        this.mediaImageServer = mediaImageServer;
    }

    public final WebResourceResponse createResponse(final Uri uri) {
        try {
            File file = mediaImageServer.fetchImageFile(uri.toString());
            // A null from the cache, whether from an unresolved URL or a failed download, is
            // passed on unchanged.
            if (file == null) {

                return null;
            } else {
                InputStream inputStream = new FileInputStream(file);
                InputStream responseStream;
                // Files ending in .svgz are gzip-compressed, so they are unpacked while streaming;
                // other files stream as stored.
                if (file.getPath().endsWith(".svgz")) {
                    responseStream = new GZIPInputStream(inputStream);
                } else {
                    responseStream = inputStream;
                }

                String contentType =
                        URLConnection.guessContentTypeFromName(file.getPath());
                String mimeType;
                // Names with no known MIME type, such as a file without an extension, fall back to
                // text/plain.
                if (contentType == null) {

                    mimeType = "text/plain";
                } else {
                    mimeType = contentType;
                }
                // The encoding is left null, and the open stream passes to the WebView, which
                // reads the image from it.
                return new WebResourceResponse(mimeType, (String) null, responseStream);
            }
        } catch (Exception exception) {
            KLogger logger = subscriptionLogEvent.getLogger();
            ErrorMessage errorMessage = new ErrorMessage(exception, 5);
            logger.error(exception, errorMessage);
            return null;
        }
    }
}
