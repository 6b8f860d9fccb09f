package O6;

import I6.FileValidator;

import de.minetor.hd.common.Utils;

import java.io.File;

/**
 * Passes when the inner check passes and the file's MD5 hash matches the checksum, without regard
 * to case, as the section archive checksums are compared.
 */
public final class ChecksumCheck implements FileValidator {
    public final FileValidator inner;
    public final String checksum;

    public ChecksumCheck(final FileValidator inner, final String checksum) {
        this.inner = inner;
        this.checksum = checksum;
    }

    @Override
    public boolean isValid(final File file) {
        // The inner check runs first. A null checksum always fails, even for a good file.
        if (!inner.isValid(file) || checksum == null) {
            return false;
        }
        final String hash = Utils.Security.getMd5Hash(file);
        // A null hash fails. Hex case does not matter, so "AB12" matches "ab12".
        return hash != null && hash.equalsIgnoreCase(checksum);
    }
}
