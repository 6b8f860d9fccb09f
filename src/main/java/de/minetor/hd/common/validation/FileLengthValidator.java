/*
 * Accepts a file only if it is a readable regular file whose size in bytes equals length, and logs
 * a size mismatch at debug level.
 */
package de.minetor.hd.common.validation;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This validator checks the length of a given file against the expected length in bytes.
 */
public final class FileLengthValidator extends AbstractValidator<File> {

    public static final Logger LOG = LoggerFactory.getLogger(FileLengthValidator.class);

    public final long length;

    public FileLengthValidator(final AbstractValidator<File> nextValidator, final long length) {

        super(nextValidator);
        this.length = length;
    }

    @Override
    public boolean validate(final File value) {

        // Null, a directory, and a missing or unreadable file are rejected without a log entry.
        if (value != null && value.isFile() && value.canRead()) {
            // The match must be exact: a 1023-byte file fails against length 1024.
            final boolean isValid = value.length() == length;

            if (!isValid) {
                LOG.debug("Length of file {} is invalid (is {}, but should be: {}).", value.getAbsolutePath(), value.length(), length);
            }

            return isValid;
        }

        return false;
    }
}
