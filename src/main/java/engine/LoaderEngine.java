package engine;

import com.nostra13.universalimageloader.core.ImageLoader;

import imageloader.ImageLoaderConfig;

/**
 * Runs the image loading for one configuration: building it hands the configuration to the
 * served loader, which the views and the image server load through.
 */
public final class LoaderEngine {
    public final ImageLoaderConfig configuration;

    public LoaderEngine(final ImageLoaderConfig configuration) {
        this.configuration = configuration;
        final ImageLoader imageLoader = ImageLoader.getInstance();
        // ImageLoader is one instance per process. The first engine's configuration wins, and
        // later engines reuse the running loader.
        if (!imageLoader.isInited()) {
            imageLoader.init(configuration.configuration);
        }
    }
}
