/*
 * Checks that a readable regular file's hash equals an expected checksum, as one link in a
 * validator chain. The hash algorithm is derived from the checksum string itself, and the file
 * hash computed with that algorithm is then compared to it. A null, missing, unreadable or
 * non-regular file, or a checksum that yields no algorithm, gives false.
 */
package de.minetor.hd.common.validation;

import de.minetor.hd.common.Utils;

import java.io.File;
import java.security.NoSuchAlgorithmException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This validator checks the hash of a given file against the expected checksum.
 */
public final class FileChecksumValidator extends AbstractValidator<File> {

    public static final Logger LOG = LoggerFactory.getLogger(FileChecksumValidator.class);

    /**
     * Expected hash, fixed at construction; it also decides which algorithm is used.
     */
    public final String checksum;

    public FileChecksumValidator(final AbstractValidator<File> nextValidator, final String checksum) {

        super(nextValidator);
        this.checksum = checksum;
    }

    @Override
    public boolean validate(final File value) {

        if (value != null && value.isFile() && value.canRead()) {

            String algorithm;

            try {
                // If no algorithm can be derived, the error is logged and the file simply counts
                // as invalid instead of throwing.
                algorithm = Utils.Security.guessHashAlgorithm(checksum);
            } catch (NoSuchAlgorithmException | IllegalArgumentException t) {
                LOG.error("'{}' for file '{}' with checksum '{}'", t.getMessage(), value.getAbsolutePath(), checksum);
                return false;
            }

            String fileHash = Utils.Security.getFileHash(value, algorithm);
            // The comparison ignores case, so the same digest written in upper or lower case still
            // matches.
            boolean isValid = fileHash.equalsIgnoreCase(checksum);

            if (!isValid) {
                LOG.debug("Hash value for file {} is invalid (is {}, but should be: {}).", value.getAbsolutePath(), fileHash, checksum);
            }

            return isValid;
        }

        return false;
    }
}
