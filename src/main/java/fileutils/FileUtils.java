package fileutils;

import org.apache.commons.io.filefilter.IOFileFilter;

import java.io.File;
import java.io.IOException;
import java.util.Collection;

/**
 * File helpers: collects the files of a tree that a filter accepts and moves a file into a
 * directory.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Adds the accepted files of the directory to the collection and descends into the accepted
     * subdirectories; directories themselves are not added.
     */
    public static void collectFiles(Collection files, File directory, IOFileFilter filter) {
        // The cast hands the filter to listFiles as a FileFilter, so an entry the filter rejects
        // is skipped, and a rejected subdirectory is not descended into.
        File[] found = directory.listFiles((java.io.FileFilter) filter);
        // listFiles gives null when the path is not a directory or cannot be read, and then
        // nothing is added.
        if (found == null) {
            return;
        }
        for (File file : found) {
            if (file.isDirectory()) {
                collectFiles(files, file, filter);
            } else {
                files.add(file);
            }
        }
    }

    /**
     * Moves the file into the directory, creating the directory when it is missing.
     */
    public static void moveToDirectory(File file, File directory) throws IOException {
        // With true, Commons IO creates the missing directory; with false, a missing directory
        // would throw.
        org.apache.commons.io.FileUtils.moveToDirectory(file, directory, true);
    }
}
