package app.util;

import android.content.Context;

import androidx.preference.PreferenceManager;

import app.download.SectionEntry;

import de.minetor.hd.backend.model.issue.Section;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Small helpers of the app layer.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Returns the given list, or an empty list when it is null (an element the XML left out).
     */
    public static <T> List<T> nonNull(final List<T> list) {
        // The empty list is shared and immutable, so callers must not add to the result.
        return list == null ? Collections.<T>emptyList() : list;
    }

    /**
     * True for a null or empty collection.
     */
    public static boolean isEmpty(final java.util.Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * The sections of the given section entries, in their order.
     */
    public static List<Section> sectionsOf(final List<SectionEntry> entries) {
        // entries must not be null. A null entry in it throws, and a null area is added as it is.
        final List<Section> sections = new ArrayList<>(entries.size());
        for (final SectionEntry entry : entries) {
            sections.add(entry.area);
        }
        return sections;
    }

    /**
     * The user's in-app messaging choice as the messaging settings store it ("IN_APP_MESSAGING");
     * off until the user turns it on.
     */
    public static boolean isInAppMessagesEnabled(final Context context) {
        // A missing key reads as false, so messaging stays off until the setting is saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("IN_APP_MESSAGING", false);
    }
}
