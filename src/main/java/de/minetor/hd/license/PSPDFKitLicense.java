/*
 * Describes the PSPDFKit license, version 3.7, for the licenses dialog library, with a fixed name
 * and URL and text taken from a raw resource.
 */
package de.minetor.hd.license;

import android.content.Context;

import com.raltalor.axelspringer.tablet.welt.R;

import de.psdev.licensesdialog.licenses.License;

public final class PSPDFKitLicense extends License {

    @Override
    public String getName() {
        return "PSPDFKit license";
    }

    @Override
    public String getVersion() {
        return "3.7";
    }

    @Override
    public String getUrl() {
        return "https://pspdfkit.com/license.html";
    }

    @Override
    public String readSummaryTextFromResources(Context c) {
        // Summary and full text come from the same raw resource, so both are identical.
        return getContent(c, R.raw.pspdfkit_license);
    }

    @Override
    public String readFullTextFromResources(Context c) {
        return getContent(c, R.raw.pspdfkit_license);
    }
}
