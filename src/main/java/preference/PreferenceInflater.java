/*
 * Parses a preference XML into a tree of Preference objects without building any views. inflate
 * walks the pull parser once and keeps a stack of open elements. Screens and categories become
 * PreferenceScreen groups that collect the elements directly inside them. Each element's key and
 * default value are read through readString and readDefaultValue, which resolve "@" references
 * through the context's resources.
 */
package preference;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.InflateException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Reads a preference XML into Preference objects: elements with children become groups, each
 * element's android:key and android:defaultValue are kept.
 */
public final class PreferenceInflater {
    /**
     * An attribute matches when it has no namespace or this one, so both android:key and a bare
     * key are found.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /**
     * Used to resolve "@" references in attribute values.
     */
    public final Context context;
    public final PreferenceManager preferenceManager;

    public PreferenceInflater(final Context context, final PreferenceManager preferenceManager) {
        this.context = context;
        this.preferenceManager = preferenceManager;
    }

    public Preference inflate(final XmlPullParser parser) {
        try {
            // Holds the elements whose end tag has not come yet; the top of the stack is the
            // parent of the next start tag.
            final Deque<Preference> open = new ArrayDeque<>();
            Preference root = null;
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG) {
                    final String name = parser.getName();
                    final Preference preference;
                    // Screens and categories hold children; the remaining elements are leaves.
                    if (name.endsWith("PreferenceScreen") || name.endsWith("PreferenceCategory")) {
                        preference = new PreferenceScreen(name);
                    } else {
                        preference = new Preference(name);
                    }
                    preference.key = readString(parser, "key");
                    preference.defaultValue = readDefaultValue(parser, name);
                    // An empty stack means a top-level element, and a second top-level element is
                    // rejected rather than dropped.
                    if (open.isEmpty()) {
                        if (root != null) {
                            throw new InflateException("Preference XML with more than one root element");
                        }
                        root = preference;
                    } else if (open.peek() instanceof PreferenceScreen) {
                        // Elements nested in a leaf (an intent, extras) are not preferences.
                        ((PreferenceScreen) open.peek()).children.add(preference);
                    }
                    // Every start tag is pushed, leaves too, so each end tag pops its own element
                    // and the nesting stays in step.
                    open.push(preference);
                } else if (type == XmlPullParser.END_TAG) {
                    open.pop();
                }
            }
            if (root == null) {
                throw new InflateException("No root element found");
            }
            return root;
        } catch (XmlPullParserException | IOException e) {
            // Parser and IO errors are rethrown as InflateException with the original kept as the
            // cause, so callers catch one type.
            final InflateException inflateException = new InflateException(e.getMessage());
            inflateException.initCause(e);
            throw inflateException;
        }
    }

    private String readString(final XmlPullParser parser, final String attribute) {
        final int index = indexOf(parser, attribute);
        if (index < 0) {
            return null;
        }
        final String value = parser.getAttributeValue(index);
        // A value starting with "@" is read as a decimal resource id, so "@123" looks up string
        // 123. A symbolic "@string/x" makes parseInt throw NumberFormatException, which the catch
        // in inflate does not cover.
        if (value != null && value.startsWith("@")) {
            final int resId = Integer.parseInt(value.substring(1));
            return context.getResources().getString(resId);
        }
        return value;
    }

    /**
     * Two-state preferences keep a boolean default, seek bars an int, the rest their text.
     */
    private Object readDefaultValue(final XmlPullParser parser, final String tagName) {
        final int index = indexOf(parser, "defaultValue");
        if (index < 0) {
            return null;
        }
        final String value = parser.getAttributeValue(index);
        final Resources resources = context.getResources();
        if (tagName.contains("CheckBox") || tagName.contains("Switch")) {
            if (value.startsWith("@")) {
                return resources.getBoolean(Integer.parseInt(value.substring(1)));
            }
            // parseBoolean gives true only for "true" in any letter case, so "yes" or "1" become
            // false.
            return Boolean.parseBoolean(value);
        }
        if (tagName.contains("SeekBar")) {
            if (value.startsWith("@")) {
                return resources.getInteger(Integer.parseInt(value.substring(1)));
            }
            // A non-numeric default such as "5px" throws NumberFormatException, which passes out
            // of inflate without being wrapped.
            return Integer.parseInt(value);
        }
        if (value.startsWith("@")) {
            final TypedValue typedValue = new TypedValue();
            // The true flag follows references to their final value, and coerceToString renders it
            // as text, so an integer resource holding 5 becomes "5".
            resources.getValue(Integer.parseInt(value.substring(1)), typedValue, true);
            return typedValue.coerceToString().toString();
        }
        return value;
    }

    private static int indexOf(final XmlPullParser parser, final String attribute) {
        // Returns the first matching attribute, or -1 when none matches; both readers turn -1 into
        // null.
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (attribute.equals(parser.getAttributeName(i))
                    && (parser.getAttributeNamespace(i) == null
                    || parser.getAttributeNamespace(i).isEmpty()
                    || ANDROID_NS.equals(parser.getAttributeNamespace(i)))) {
                return i;
            }
        }
        return -1;
    }
}
