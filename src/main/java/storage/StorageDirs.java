package storage;

import android.content.Context;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

/**
 * Cache directories of the app; preferExternal picks the external cache when it can be written.
 */
public final class StorageDirs {

    private StorageDirs() {
    }

    /**
     * The choice between external and internal cache is made by the image loader's StorageUtils.
     */
    public static File getCacheDirectory(final Context context, final boolean preferExternal) {
        return StorageUtils.getCacheDirectory(context, preferExternal);
    }
}
