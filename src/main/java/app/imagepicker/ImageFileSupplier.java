/*
 * Produces an image file through DocumentSharingProvider.f, using a name built from JPEG_, a
 * yyyyMMdd_HHmmss timestamp and a trailing underscore.
 */
package app.imagepicker;

import text.AlignmentNames;

import actions.SessionAction;

import android.content.Context;

import com.pspdfkit.document.sharing.DocumentSharingProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ImageFileSupplier implements SessionAction
{
    public final ImageFileOwner owner;
    public final Context context;
    
    public ImageFileSupplier(final ImageFileOwner owner, final Context context) {
        this.owner = owner;
        this.context = context;
    }
    
    @Override
    public final Object invoke() {
        // Locale.US keeps the timestamp digits ASCII on every device; two calls within the same
        // second build the same name.
        final String fileName = AlignmentNames.concat("JPEG_", new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()), "_");
        return DocumentSharingProvider.f(this.context, fileName);
    }
}
