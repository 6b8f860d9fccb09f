/*
 * Accepts a file that exists and is either a directory with at least one entry or a readable
 * regular file longer than zero bytes; anything else fails, including null.
 */
package de.minetor.hd.common.validation;

import java.io.File;

public final class FileNotEmptyValidator extends AbstractValidator<File> {

    public FileNotEmptyValidator(final AbstractValidator<File> nextValidator) {

        super(nextValidator);
    }

    @Override
    public boolean validate(final File value) {

        if (value != null && value.exists()) {
            if (value.isDirectory()) {
                // listFiles() returns null on an I/O error, so that case counts as empty.
                return value.listFiles() != null && value.listFiles().length > 0;
            } else if (value.canRead() && value.isFile() && value.length() > 0) {
                return true;
            }
        }

        return false;
    }
}
