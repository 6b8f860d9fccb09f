package imageloader;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

/**
 * Display options of the image loader, written field by field; the copy constructor freezes a
 * builder's values, and toImageOptions() hands them to the served loader.
 */
public final class DisplayOptions {
    /**
     * Until set, the flags are false, displayer is null and the resource ids are 0.
     */
    public boolean cacheInMemory;
    public boolean cacheOnDisk;
    public boolean resetViewBeforeLoading;
    public BitmapDisplayer displayer;
    // 0 means "no image" for each of the three resource ids.
    public int imageResOnLoading;
    public int imageResForEmptyUri;
    public int imageResOnFail;

    public DisplayOptions() {
    }

    /**
     * Every field is copied, so later changes to builder do not reach this instance; the displayer
     * object is shared, not copied.
     */
    public DisplayOptions(final DisplayOptions builder) {
        this.cacheInMemory = builder.cacheInMemory;
        this.cacheOnDisk = builder.cacheOnDisk;
        this.resetViewBeforeLoading = builder.resetViewBeforeLoading;
        this.displayer = builder.displayer;
        this.imageResOnLoading = builder.imageResOnLoading;
        this.imageResForEmptyUri = builder.imageResForEmptyUri;
        this.imageResOnFail = builder.imageResOnFail;
    }

    public DisplayImageOptions toImageOptions() {
        // Each call builds new options from the current field values.
        final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .cacheInMemory(cacheInMemory)
                .cacheOnDisk(cacheOnDisk)
                .resetViewBeforeLoading(resetViewBeforeLoading)
                .showImageOnLoading(imageResOnLoading)
                .showImageForEmptyUri(imageResForEmptyUri)
                .showImageOnFail(imageResOnFail);
        // Without a displayer of its own the loader keeps its default one.
        if (displayer != null) {
            builder.displayer(displayer);
        }
        return builder.build();
    }
}
