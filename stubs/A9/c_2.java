// Stand-in for commons-io's file helpers under their renamed short name (A9.c_2): the directory copy and delete steps that the callers inline.
package A9;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

public final class c_2 {

    /** Left from an inlined null check; not read. */
    public static final int a = 0;

    private c_2() {
    }

    /** The copy's requirements: both given, and the source exists. */
    public static void a(File source, File destination) throws FileNotFoundException {
        if (source == null) {
            throw new NullPointerException("source");
        }
        if (destination == null) {
            throw new NullPointerException("destination");
        }
        if (!source.exists()) {
            throw new FileNotFoundException("Source '" + source + "' does not exist");
        }
    }

    /** Deletes the directory with everything in it. */
    public static void c(File directory) throws IOException {
        org.apache.commons.io.FileUtils.deleteDirectory(directory);
    }

    /**
     * Copies the directory's files and subdirectories into the destination, keeping the files'
     * dates; paths in exclusions (canonical, may be null) are left out.
     */
    public static void e(File source, File destination, List exclusions) throws IOException {
        File[] files = source.listFiles();
        if (files == null) {
            throw new IOException("Failed to list contents of " + source);
        }
        if (destination.exists()) {
            if (!destination.isDirectory()) {
                throw new IOException("Destination '" + destination + "' exists but is not a directory");
            }
        } else if (!destination.mkdirs() && !destination.isDirectory()) {
            throw new IOException("Destination '" + destination + "' directory cannot be created");
        }
        for (File file : files) {
            File target = new File(destination, file.getName());
            if (exclusions != null && exclusions.contains(file.getCanonicalPath())) {
                continue;
            }
            if (file.isDirectory()) {
                e(file, target, exclusions);
            } else {
                Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                target.setLastModified(file.lastModified());
            }
        }
        destination.setLastModified(source.lastModified());
    }
}
