package B1;

import io.reactivex.functions.Action;

import java.io.File;

/**
 * Runs once a file operation has ended, whichever way. Kind 3 (the e-paper download: temp file,
 * destination, file info) removes the temp file when it is still there.
 */
public final class FileFinalizer implements Action {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public FileFinalizer(final int kind, final Object first, final Object second, final Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        // Every kind takes this path and treats first as the temp file; a first that is not a File
        // throws ClassCastException.
        switch (kind) {
            case 3:
            default: {
                final File tempFile = (File) first;
                // After a successful rename the temp file no longer exists, so nothing is deleted;
                // the result of delete is ignored.
                if (tempFile != null && tempFile.exists()) {
                    tempFile.delete();
                }
                break;
            }
        }
    }
}
