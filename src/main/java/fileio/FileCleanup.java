package fileio;

import java.io.File;

/**
 * Deletes stored files.
 */
public final class FileCleanup {

    private FileCleanup() {
    }

    /**
     * Deletes the file, or the folder with everything in it; a missing file is left as it is.
     */
    public static boolean deleteAll(File file) {
        // listFiles gives null for a plain or missing file, so only folders recurse.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        // The children's results are ignored. The result is false when this file is missing or
        // could not be deleted.
        return file.delete();
    }
}
