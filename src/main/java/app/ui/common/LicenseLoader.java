package app.ui.common;

import app.license.entry.LicenseEntry;
import app.license.model.LicenseInfo;
import app.license.registry.LicenseRegistry;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;
import app.xml.LicenseXmlParser;

import android.app.Activity;
import android.content.Context;
import android.util.Xml;

import com.google.firebase.messaging.s_2;

import de.minetor.hd.R;

import io.reactivex.ObservableOnSubscribe;

import java.io.InputStream;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

// Filename: LicenseLoader.java - Loads and displays license information in a dialog
public final class LicenseLoader implements ObservableOnSubscribe, Consumer {

    // Load license information from XML resource
    @Override
    public void subscribe(final ObservableEmitter emitter) {
        // Runs on the background scheduler: it builds the license HTML and emits it once, and any
        // failure goes to onError.
        final Context context = this.context;
        try {
            final LicenseEntry hockeyLicense = new LicenseEntry(8);
            final HashMap licenses = LicenseRegistry.licenses;
            // Extra entries are put into a shared static map on every call; repeated calls
            // overwrite the same keys.
            licenses.put("Hockey License", hockeyLicense);
            licenses.put("PSPDFKit license", new LicenseEntry(9));
            final InputStream inputStream = context.getResources().openRawResource(R.raw.licenses);
            final LicenseInfo licenseInfo;

            // Parse license information from XML resource
            try {
                final XmlPullParser xmlPullParser = Xml.newPullParser();
                // Namespace processing is switched off, so element names are matched as plain
                // strings.
                xmlPullParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                xmlPullParser.setInput(inputStream, null);
                xmlPullParser.nextTag();
                licenseInfo = LicenseXmlParser.parse(xmlPullParser);
            } finally {
                // The raw resource stream is closed even when parsing throws.
                inputStream.close();
            }

            final s_2 licenseFormatter = new s_2(context);
            licenseFormatter.f = licenseInfo;
            // Exactly one HTML string is emitted, then completion.
            emitter.onNext(licenseFormatter.e());
            emitter.onComplete();
        } catch (Exception ex) {
            emitter.onError(ex);
        }
    }

    public final Context context;

    // Display the license information in a web dialog
    @Override
    public void accept(final Object input) {
        // Runs on the main thread and takes the HTML emitted by the loader; kind 1 makes WebDialog
        // load it as a string.
        final String licenses = (String) input;
        final Context context = this.context;
        final String dialogTitle = context.getString(R.string.licenses);
        new WebDialog(context, dialogTitle, licenses, 1).show();
    }

	public LicenseLoader(final Activity context) {
		super();
		this.context = context;
	}
}
