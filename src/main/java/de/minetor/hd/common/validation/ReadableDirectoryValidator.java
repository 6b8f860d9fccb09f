package de.minetor.hd.common.validation;

import java.io.File;

/**
 * This validator checks that the given file is an existing directory that can be read.
 */
public final class ReadableDirectoryValidator extends AbstractValidator<File> {

    public ReadableDirectoryValidator(final AbstractValidator<File> nextValidator) {

        super(nextValidator);
    }

    @Override
    public boolean validate(final File value) {
        // Null, a plain file or an unreadable directory gives false.
        return value != null && value.isDirectory() && value.canRead();
    }
}
