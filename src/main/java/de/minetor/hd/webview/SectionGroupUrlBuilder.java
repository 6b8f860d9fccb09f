/*
 * Builds the URL that loads a section group's template page and carries the group's module ids in
 * the fragment.
 */
package de.minetor.hd.webview;

import android.net.Uri;

import de.minetor.hd.backend.model.issue.SectionGroup;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

public final class SectionGroupUrlBuilder {
    public static final String MODULES_PART_URL_SEPARATOR = "#";
    public static final String MODULE_SEPARATOR = File.separator;
    public static final String ERROR = "error";
    public static final int CAPACITY = 500;

    public static String buildIndexUrl(final String basePath, final SectionGroup sectionGroup) {

        return new Uri.Builder()
                .scheme("https")
                .authority("appassets.androidplatform.net")
                .appendEncodedPath(basePath)
                .encodedFragment(createModulesSuffix(sectionGroup))
                .build().toString();
    }

    public static String createModulesSuffix(final SectionGroup sectionGroup) {
        // The suffix always starts with the separator, which is "/" on Android; a group without
        // modules gives "/error" instead of an empty list.
        final StringBuilder sb = new StringBuilder(CAPACITY);
        sb.append(MODULE_SEPARATOR);
        if (sectionGroup.hasModules()) {
            sb.append(StringUtils.join(sectionGroup.getModulesIds(), MODULE_SEPARATOR));
        } else {
            sb.append(ERROR);
        }

        return sb.toString();
    }
}
