/*
 * Turns the collected builder fields into the image loader's own configuration once, at
 * construction, and keeps both side by side.
 */
package imageloader;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The frozen image loader settings; configuration holds the same values in the served loader's
 * form.
 */
public final class ImageLoaderConfig {
    public final ImageLoaderConfigBuilder builder;
    public final ImageLoaderConfiguration configuration;

    public ImageLoaderConfig(final ImageLoaderConfigBuilder builder) {
        this.builder = builder;
        // defaultDisplayOptions is dereferenced here, so a builder whose defaults were not filled
        // in fails with a NullPointerException.
        final ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(builder.context)
                .taskExecutor(builder.taskExecutor)
                .taskExecutorForCachedImages(builder.cachedTaskExecutor)
                .memoryCache(builder.memoryCache)
                .diskCache(builder.diskCache)
                .imageDownloader(builder.downloader)
                .imageDecoder(builder.decoder)
                .defaultDisplayImageOptions(builder.defaultDisplayOptions.toImageOptions());
        if (builder.writeLogs) {
            config.writeDebugLogs();
        }
        // Later edits to the builder fields show through the builder field but never reach this
        // configuration.
        this.configuration = config.build();
    }
}
