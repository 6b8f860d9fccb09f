package O6;

import I6.FileValidator;

import java.io.File;

/**
 * Passes when the inner check passes and the file has exactly the expected number of bytes.
 */
public final class LengthCheck implements FileValidator {
    public final FileValidator inner;
    public final long length;

    public LengthCheck(final FileValidator inner, final long length) {
        this.inner = inner;
        this.length = length;
    }

    @Override
    public boolean isValid(final File file) {
        // inner must not be null and runs first. For example, length 0 passes only empty files.
        return inner.isValid(file) && file.length() == length;
    }
}
