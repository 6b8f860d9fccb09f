/*
 * Runs one of two media-store actions as an Action. The constructor's parameter order selects the
 * mode: (Context, Uri) selects mode 0, and (Uri, Context) selects mode 1. Mode 0 resolves the Uri
 * to a file path, looks up the image row whose _data column equals that canonical path, and
 * deletes the thumbnails recorded for that image's id. Mode 1 broadcasts a media-scanner request
 * for the Uri. Any Throwable raised in either mode leaves run unchanged, including checked ones,
 * through sneakyThrow.
 */
package pdf.model;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.pspdfkit.internal.i9_2;

import java.io.File;

import functions.Action;

public final class MediaScanTask implements Action {
    public final int mode;
    public final Context context;
    public final Uri uri;

    /** Removes the media store thumbnail of the image file behind {@code uri}. */
    public MediaScanTask(Context context, Uri uri) {
        this.mode = 0;
        this.context = context;
        this.uri = uri;
    }

    /** Asks the media scanner to scan {@code uri}. */
    public MediaScanTask(Uri uri, Context context) {
        this.mode = 1;
        this.uri = uri;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            switch (mode) {
                case 0:
                    Context context = this.context;
                    // When the Uri cannot be resolved to a path, the method returns without
                    // querying anything.
                    String filePathForUri = i9_2.a(context, uri);
                    if (filePathForUri != null) {
                        // Canonicalizing resolves symbolic links and relative parts so the string
                        // can match the stored _data value exactly. It can throw IOException,
                        // which sneakyThrow passes on.
                        String canonicalPath = new File(filePathForUri).getCanonicalPath();
                        Cursor query = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=?", new String[]{canonicalPath}, null);
                        if (query != null) {
                            // Only the first matching row is used. With no match, nothing is
                            // deleted, but the cursor is still closed.
                            if (query.moveToFirst()) {
                                int i = query.getInt(0);
                                // Thumbnail rows are matched by image_id, so every thumbnail of
                                // that image is removed.
                                context.getContentResolver().delete(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, "image_id = ?", new String[]{String.valueOf(i)});
                            }
                            query.close();
                        }
                    }
                    return;
                default:
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(this.uri);
                    this.context.sendBroadcast(intent);
                    return;
            }

        } catch (Throwable th) {
            // The Throwable is rethrown as itself, without a wrapping exception.
            throw sneakyThrow(th);
        }
    }

    /** Rethrows {@code thrown} unchanged, also when it is a checked exception. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
