/*
 * Runs on the subscribing thread each time a subscriber subscribes. It registers two licences with
 * the resolver, parses the raw notices XML and turns it into one HTML string. It emits that string
 * and then completes, and any exception goes to onError instead.
 */
package sources;

import android.content.Context;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.license.HockeyLicense;
import de.minetor.hd.license.PSPDFKitLicense;
import de.psdev.licensesdialog.LicenseResolver;
import de.psdev.licensesdialog.NoticesHtmlBuilder;
import de.psdev.licensesdialog.NoticesXmlParser;
import de.psdev.licensesdialog.model.Notices;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.InputStream;

/**
 * Builds the licences page: the notices of R.raw.licenses as HTML, with the Hockey and PSPDFKit
 * licences known to the resolver; emits it once, or the failure.
 */
public final class LicensesSource implements ObservableOnSubscribe<String> {
    public final Context context;

    public LicensesSource(final Context context) {
        this.context = context;
    }

    @Override
    public void subscribe(final ObservableEmitter<String> emitter) {
        try {
            // Registration happens on every subscription and before parsing, so the resolver
            // already knows these licences when the notices are read.
            LicenseResolver.registerLicense(new HockeyLicense());
            LicenseResolver.registerLicense(new PSPDFKitLicense());
            final Notices notices;
            final InputStream inputStream = context.getResources().openRawResource(R.raw.licenses);
            try {
                notices = NoticesXmlParser.parse(inputStream);
            } finally {
                inputStream.close();
            }
            emitter.onNext(NoticesHtmlBuilder.create(context).setNotices(notices).build());
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
