package app.ui.common;

import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;

import android.app.Activity;
import android.content.Context;

import de.minetor.hd.R;
import de.minetor.hd.license.HockeyLicense;
import de.minetor.hd.license.PSPDFKitLicense;
import de.psdev.licensesdialog.LicenseResolver;
import de.psdev.licensesdialog.NoticesHtmlBuilder;
import de.psdev.licensesdialog.NoticesXmlParser;
import de.psdev.licensesdialog.model.Notices;

import io.reactivex.ObservableOnSubscribe;

import java.io.InputStream;

// Filename: LicenseLoader.java - Loads and displays license information in a dialog
public final class LicenseLoader implements ObservableOnSubscribe, Consumer {

    // Load license information from XML resource
    @Override
    public void subscribe(final ObservableEmitter emitter) {
        // Runs on the background scheduler: it builds the license HTML and emits it once, and any
        // failure goes to onError.
        final Context context = this.context;
        try {
            // Extra entries are put into the resolver's shared static map on every call; repeated
            // calls overwrite the same keys ("Hockey License", "PSPDFKit license").
            LicenseResolver.registerLicense(new HockeyLicense());
            LicenseResolver.registerLicense(new PSPDFKitLicense());
            final InputStream inputStream = context.getResources().openRawResource(R.raw.licenses);
            final Notices licenseInfo;

            // Parse license information from XML resource
            try {
                licenseInfo = NoticesXmlParser.parse(inputStream);
            } finally {
                // The raw resource stream is closed even when parsing throws.
                inputStream.close();
            }

            // Exactly one HTML string is emitted, then completion.
            emitter.onNext(NoticesHtmlBuilder.create(context).setNotices(licenseInfo).build());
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
