/*
 * Turns a WebView media image URL into an image file on disk. getCachedImage first asks the shared
 * image loader's disk cache for the file that belongs to the URL. When that file does not exist
 * yet, it calls resolveImageRequestUrl, which reads id, width and crop from the query and asks the
 * model manager for a matching rendition URL. It then downloads that rendition with the injected
 * OkHttp client straight into the cache file. The injected fields are set after construction, so
 * neither method may run before injection.
 */
package de.minetor.hd.webview;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.nostra13.universalimageloader.core.ImageLoader;

import de.minetor.hd.backend.model.article_archive.Media;
import de.minetor.hd.backend.model.article_archive.media.MediaImage;
import de.minetor.hd.common.Utils;
import de.minetor.hd.model.RootModelManager;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class MediaImageServer {
    public static final Logger logger = LoggerFactory.getLogger(MediaImageServer.class);

    @Inject
    public RootModelManager rootModelManager;
    @Inject
    public Context context;
    @Inject
    public OkHttpClient okHttpClient;

    @Inject
    public MediaImageServer() {}

    /**
     * Example: ...?id=42&width=300&crop=square looks up media 42 and asks for a rendition exactly
     * 300 wide with crop square; a missing or non-numeric width, media that is not an image, or an
     * empty match all give null.
     */
    @Nullable
    public final String resolveImageRequestUrl(final String url) {
        final Uri parsedImageUri = Uri.parse(url);
        final String id = parsedImageUri.getQueryParameter("id");
        final String crop = parsedImageUri.getQueryParameter("crop");
        final String widthStr = parsedImageUri.getQueryParameter("width");
        final int desiredWidth;
        try {
            // Integer.parseInt also throws NumberFormatException for a null string, so a URL
            // without a width ends here too.
            desiredWidth = Integer.parseInt(widthStr);
        } catch (NumberFormatException e) {
            logger.error("Could parse width of webview image {}.", url, e);
            return null;
        }
        final Media media = rootModelManager.getMediaForId(id);
        if (media instanceof MediaImage) {
            final MediaImage mediaImage = (MediaImage) media;
            final String scaledImageUrl = Utils.Media.getExactMatchResolutionUrl(mediaImage, desiredWidth, crop);
            if (StringUtils.isNotEmpty(scaledImageUrl)) {
                return scaledImageUrl;
            }
        }
        logger.warn("Concrete webview image {} could not be found for requested width {} and crop {}.", url, desiredWidth, crop);
        return null;
    }

    @Nullable
    public File getCachedImage(final String url) {
        // The cache key is the request URL, not the resolved rendition URL, so a later call with
        // the same URL finds the downloaded file.
        final File cacheFile = ImageLoader.getInstance().getDiskCache().get(url);
        if (cacheFile == null || !cacheFile.exists()) {
            logger.trace("Webview image {} is not cached yet, start downloading and caching it...", url);
            if (cacheFile == null) {
                logger.warn("No cache file available for {}", url);
                return null;
            }

            final String imageRequestUrl = resolveImageRequestUrl(url);
            if (imageRequestUrl == null) {
                logger.warn("No exact matching imageRequestUrl for {} found", url);
                return null;
            }

            final Request request = new Request.Builder().url(imageRequestUrl).build();
            try (final Response response = okHttpClient.newCall(request).execute()) {
                // A failed status returns before the sink opens, so no cache file is created for
                // it.
                if (!response.isSuccessful()) {
                    logger.error("Download of webview image {} failed with status {}.", url, response.code());
                    return null;
                }
                final ResponseBody responseBody = response.body();
                try (final BufferedSink bufferedCacheFileSink = Okio.buffer(Okio.sink(cacheFile))) {
                    bufferedCacheFileSink.writeAll(responseBody.source());
                }
            } catch (IOException e) {
                logger.error("Failed to create download stream for webview image {}.", url, e);
                // A partial write would otherwise pass the exists() check on the next call and be
                // served as a complete image.
                if (cacheFile.exists() && !cacheFile.delete()) {
                    logger.warn("Could not delete incomplete cache file {}.", cacheFile);
                }
                return null;
            }
            logger.trace("Webview image successfully downloaded from {}.", imageRequestUrl);
        }
        logger.trace("Will load webview image {} from cached file {}.", url, cacheFile);
        return cacheFile;
    }
}
