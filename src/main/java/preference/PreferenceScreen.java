package preference;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of preferences (screen or category); attaching it attaches each child in XML order.
 */
public class PreferenceScreen extends Preference {
    public final List<Preference> children = new ArrayList<>();

    public PreferenceScreen(final String tagName) {
        super(tagName);
    }

    @Override
    public void onAttachedToHierarchy(final PreferenceManager preferenceManager) {
        // The group's own key and default are written before those of its children.
        super.onAttachedToHierarchy(preferenceManager);
        // Children attach depth-first, and nested groups recurse the same way.
        for (final Preference child : children) {
            child.onAttachedToHierarchy(preferenceManager);
        }
    }
}
