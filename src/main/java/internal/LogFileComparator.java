package internal;

import java.io.File;
import java.util.Comparator;

/**
 * Orders log files newest first, so the oldest come last and are the ones dropped.
 */
public class LogFileComparator implements Comparator<File> {
    @Override
    public int compare(File first, File second) {
        // The arguments are swapped for newest first; Long.compare avoids the overflow of a
        // subtraction.
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
