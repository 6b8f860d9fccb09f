package imageloader;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.Executor;

import naming.NameGenerator;

/**
 * Collects the image loader settings in plain fields; the caller fills every field that is still
 * null with a default before building an ImageLoaderConfig from it.
 */
public final class ImageLoaderConfigBuilder {
    public Context context;
    /**
     * ImageLoaderConfig passes both executors on to the loader as they are.
     */
    public Executor taskExecutor;
    public Executor cachedTaskExecutor;
    public boolean customTaskExecutor;
    public boolean customCachedTaskExecutor;
    public MemoryCache memoryCache;
    public DiskCache diskCache;
    public NameGenerator fileNameGenerator;
    public ImageDownloader downloader;
    public ImageDecoder decoder;
    /**
     * Must be set: ImageLoaderConfig calls toImageOptions on it.
     */
    public DisplayOptions defaultDisplayOptions;
    /**
     * True makes ImageLoaderConfig turn on the loader's debug logs.
     */
    public boolean writeLogs;
}
