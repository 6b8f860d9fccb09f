package I6;

import java.io.File;

/**
 * Tells whether a file on disk is usable; the checks of O6 chain one inside the other.
 */
public interface FileValidator {
    /**
     * The wrapping checks call their inner check first and stop at its first false.
     */
    boolean isValid(File file);
}
