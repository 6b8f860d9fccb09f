/*
 * Describes the Hockey SDK license for the licenses dialog library, with a fixed name and source
 * URL and license text read from a raw resource.
 */
package de.minetor.hd.license;

import android.content.Context;

import com.raltalor.axelspringer.tablet.welt.R;

import de.psdev.licensesdialog.licenses.License;

public final class HockeyLicense extends License {

    @Override
    public String getName() {
        return "Hockey License";
    }

    @Override
    public String getVersion() {
        return "";
    }

    @Override
    public String getUrl() {
        return "https://raw.github.com/bitstadium/HockeySDK-Android/develop/LICENSE";
    }

    @Override
    public String readSummaryTextFromResources(Context c) {
        // Summary and full text read the same raw resource, so the dialog shows identical text in
        // both places.
        return getContent(c, R.raw.hockey_license);
    }

    @Override
    public String readFullTextFromResources(Context c) {
        return getContent(c, R.raw.hockey_license);
    }
}
