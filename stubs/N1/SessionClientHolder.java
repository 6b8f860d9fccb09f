// Stand-in for PSPDFKit (N1.SessionClientHolder, the viewer's intent builder): collects the document, its passwords,
// the viewer class and its configuration, and builds the Intent that starts the viewer.
package N1;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.pspdfkit.ui.PdfActivity;

import f5.DataProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionClientHolder {
    public final Context context;
    /** The PDF documents to open. */
    public final List<Uri> documentUris;
    /** An image document's Uri; image documents take no passwords. */
    public Uri uri;
    /** An image document's data source. */
    public DataProvider dataProvider;
    public Class<? extends PdfActivity> activityClass = PdfActivity.class;
    public Parcelable configuration;
    public List<String> passwords;

    private SessionClientHolder(Context context, List<Uri> documentUris) {
        this.context = context;
        this.documentUris = documentUris;
    }

    /** A builder for the PDF documents at the Uris. */
    public static SessionClientHolder create(Context context, Uri... documentUris) {
        if (context == null) {
            throw new NullPointerException("Argument 'context' may not be null.");
        }
        if (documentUris == null || documentUris.length == 0) {
            throw new IllegalArgumentException("At least one document Uri is required.");
        }
        List<Uri> uris = new ArrayList<>();
        Collections.addAll(uris, documentUris);
        return new SessionClientHolder(context, uris);
    }

    /** The Intent that starts the viewer class with the first document, its passwords and configuration. */
    public Intent build() {
        Intent intent = new Intent(context, activityClass);
        // Only the first Uri goes into the Intent and dataProvider is never added; PSPDFKit's
        // builder passes every document to the viewer.
        Uri document = uri != null ? uri : documentUris.get(0);
        intent.setData(document);
        intent.putExtra(PdfActivity.EXTRA_URI, document);
        if (passwords != null) {
            intent.putStringArrayListExtra(PdfActivity.EXTRA_PASSWORDS, new ArrayList<>(passwords));
        }
        if (configuration != null) {
            intent.putExtra(PdfActivity.EXTRA_CONFIGURATION, configuration);
        }
        return intent;
    }
}
