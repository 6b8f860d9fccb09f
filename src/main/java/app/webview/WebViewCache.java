/*
 * Provides local files for web view images. fetchImageFile looks the URL up in the image loader's
 * disk cache; on a miss it downloads the image synchronously with OkHttp into that cache file. The
 * download URL comes from resolveImageUrl, which reads id, width and crop from the query, finds
 * the media item by id and rewrites its first resolution's URL. httpClient and mediaRepository
 * must be set before use.
 */
package app.webview;

import android.net.Uri;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import de.minetor.hd.backend.model.article_archive.Media;
import de.minetor.hd.backend.model.article_archive.media.ImageResolution;
import de.minetor.hd.backend.model.article_archive.media.MediaImage;

import app.download.MediaLookup;

import shared.AlignmentNames;
import strings.ConstantNames;
import imageloader.ImageLoaderConfig;
import imageloader.LazyPresenter;
import org.apache.commons.lang3.StringUtils;
import app.util.AppUtils;

import app.sink.SinkLogging;
import okio.BufferedSink;
import okio.Okio;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class WebViewCache {
    public OkHttpClient httpClient;
    public MediaLookup mediaRepository;
    public static final N9.b_2 LOGGER = N9.c_2.b(WebViewCache.class);

    public final File fetchImageFile(String url) {
        try {
            // The image loader must be configured first; otherwise an IllegalStateException
            // escapes, because this method catches only IOException.
            ImageLoaderConfig config = LazyPresenter.getInstance().configuration;
            if (config == null) {
                throw new IllegalStateException(
                        "ImageLoader must be init with configuration before using" );
            }

            // The file named for this URL is checked for existence; an existing file is returned
            // without any network call.
            File imgCacheFile = config.builder.diskCache.get(url);
            if (!imgCacheFile.exists()) {
                LOGGER.f(url,
                        "Webview image {} is not cached yet, start downloading and caching it..." );
                String imageRequestUrl = this.resolveImageUrl(url);
                // Null means no download URL could be built, and nothing is written to the cache.
                if (imageRequestUrl == null) {
                    LOGGER.h(url, "No exact matching imageRequestUrl for {} found" );
                    return null;
                }

                Request request = (new Request.Builder()).url(imageRequestUrl).build();
                okhttp3.Call call = this.httpClient.newCall(request);

                // The request runs on the calling thread, which is fine because WebView calls
                // shouldInterceptRequest off the UI thread. Try-with-resources closes the response
                // on every exit.
                try (Response response = FirebasePerfOkHttpClient.execute(call)) {
                    if (!response.isSuccessful()) {
                        LOGGER.h(imageRequestUrl, "Webview image download from {} was not successful" );
                        return null;
                    }
                    ResponseBody downloadStream = response.body();
                    java.util.logging.Logger fileLogger = SinkLogging.log;
                    try (BufferedSink imageWriter = Okio.buffer(Okio.sink(imgCacheFile))) {
                        imageWriter.writeAll(downloadStream.source());
                    } catch (IOException e) {
                        // The partly written file is deleted so that a later call does not take it
                        // for a cached image.
                        imgCacheFile.delete();
                        throw e;
                    }
                }
                LOGGER.f(imageRequestUrl, "Webview image successfully downloaded from {}.");
            }

            LOGGER.j("Will load webview image {} from cached file {}.", url, imgCacheFile);
            return imgCacheFile;
        } catch (IOException e) {
            LOGGER.x(e, url, "Failed to create download stream for webview image {}." );
            return null;
        }
    }

    public final String resolveImageUrl(String image) {
        Uri imageUri = Uri.parse(image);
        String imageId = imageUri.getQueryParameter("id");
        String cropType = imageUri.getQueryParameter("crop");

        int width;
        try {
            // A missing or non-numeric width, such as width=abc, throws NumberFormatException and
            // returns null before any lookup.
            width = Integer.parseInt(imageUri.getQueryParameter("width"));
        } catch (NumberFormatException e) {
            LOGGER.x(e, image, "Could parse width of webview image {}." );
            return null;
        }

        Media media = this.mediaRepository.getMediaById(imageId);
        // Media that is not a MediaImage, including a null lookup result, skips straight to the
        // final null.
        if (media instanceof MediaImage) {
            MediaImage mediaImage = (MediaImage) media;
            String matchingImage;
            // An image with no resolutions yields null. Only resolution 0 serves as the template,
            // whatever width was requested, for example 640.
            if (mediaImage != null && !AppUtils.isEmpty(mediaImage.resolutions)) {
                ImageResolution imageResolution = mediaImage.resolutions.get(0);
                // Swap width and crop of the first resolution's URL for the requested ones.
                matchingImage = StringUtils.replaceEach(imageResolution.url,
                        new String[]{ConstantNames.concat(imageResolution.width, "w" ),
                                AlignmentNames.concat( "c", imageResolution.crop)},
                        new String[]{ConstantNames.concat(width, "w" ),
                                AlignmentNames.concat( "c", cropType)});
            } else {
                matchingImage = null;
            }

            if (!StringUtils.isBlank(matchingImage)) {
                return matchingImage;
            }
        }

        LOGGER.o(image, width, cropType);
        return null;
    }
}
