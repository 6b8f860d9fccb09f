package filters;

import app.tracking.TrackingAction;

import de.minetor.hd.common.Utils;

import java.io.File;
import java.security.NoSuchAlgorithmException;

/**
 * File check in a chain: the file's hash must equal the given checksum, ignoring case; the hash
 * algorithm follows from the checksum's length.
 */
public final class HintFileCondition extends TrackingAction {

    public final String checksum;

    public HintFileCondition(final TrackingAction parent, final String checksum) {
        super((Object) parent);
        this.checksum = checksum;
    }

    @Override
    public final boolean matchesSelf(final Object obj) {
        final File file = (File) obj;
        // Only a readable regular file is hashed; directories and missing files fail at once.
        if (file == null || !file.isFile() || !file.canRead()) {
            return false;
        }
        final String algorithm;
        try {
            // A checksum whose length names no known algorithm fails the check instead of
            // throwing.
            algorithm = Utils.Security.guessHashAlgorithm(checksum);
        } catch (NoSuchAlgorithmException | IllegalArgumentException e) {
            return false;
        }
        final String fileHash = Utils.Security.getFileHash(file, algorithm);
        // A null hash fails the check; case is ignored, so upper- and lower-case hex both match.
        return fileHash != null && fileHash.equalsIgnoreCase(checksum);
    }
}
