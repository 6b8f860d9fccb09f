package O6;

import I6.FileValidator;

import java.io.File;

/**
 * The check of the file itself. Without arguments: the file exists and is a readable file. With
 * a kind: 1 adds to the inner check that the file is not empty.
 */
public final class FileCheck implements FileValidator {
    public final FileValidator inner;
    public final int kind;

    public FileCheck() {
        // No inner check and kind 0: only the exists, is-a-file and readable test.
        this(null, 0);
    }

    public FileCheck(final FileValidator inner, final int kind) {
        this.inner = inner;
        this.kind = kind;
    }

    @Override
    public boolean isValid(final File file) {
        // A null inner check is skipped.
        if (inner != null && !inner.isValid(file)) {
            return false;
        }
        switch (kind) {
            case 1:
                // Kind 1 relies on its inner check for existence. A missing file has length 0 and
                // fails; a null file throws.
                return file.length() > 0;
            default:
                return file != null && file.isFile() && file.canRead();
        }
    }
}
