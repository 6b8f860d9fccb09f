package filters;

import app.tracking.TrackingAction;

import java.io.File;

/**
 * File check in a chain: the parent (target) must accept the file first. Without a parent every
 * file passes; kind 1 wants an existing, readable, non-empty file or a directory with entries;
 * kind 2 a readable directory.
 */
public final class FileCondition extends TrackingAction {

    /**
     * 0 or any kind other than 1 and 2 accepts every file.
     */
    public final int kind;

    public FileCondition() {
        super();
        this.kind = 0;
    }

    public FileCondition(final TrackingAction parent, final int kind) {
        super((Object) parent);
        this.kind = kind;
    }

    @Override
    public final boolean matchesSelf(final Object obj) {
        // The argument must be a File or null; any other type throws ClassCastException here.
        final File file = (File) obj;
        switch (kind) {
            case 1:
                if (file != null && file.exists()) {
                    if (file.isDirectory()) {
                        final File[] entries = file.listFiles();
                        // listFiles gives null for an unreadable directory, which counts as empty
                        // and fails.
                        return entries != null && entries.length > 0;
                    }
                    // An empty regular file fails, and so does anything that exists but is neither
                    // a file nor a directory.
                    return file.canRead() && file.isFile() && file.length() > 0;
                }
                return false;
            case 2:
                // Kind 2 accepts an empty directory.
                return file != null && file.isDirectory() && file.canRead();
            default:
                return true;
        }
    }
}
