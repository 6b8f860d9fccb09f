/*
 * Wraps a SharedPreferences instance together with the Resources used to resolve its key strings,
 * and subscribes itself to change events on it.
 */
package app.cleanup;

import android.content.SharedPreferences;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import pdf.model.PdfUtils2;

public final class PrefsChangeObserver implements SharedPreferences.OnSharedPreferenceChangeListener
{
    public final Resources resources;
    public final SharedPreferences preferences;
    public final List listeners;
    
    public PrefsChangeObserver(final Resources resources, final SharedPreferences preferences) {
        this.resources = resources;
        this.preferences = preferences;
        // Registration happens in the constructor. SharedPreferences holds listeners weakly, so
        // this object must stay referenced to keep receiving events.
        preferences.registerOnSharedPreferenceChangeListener(this);
        this.listeners = Collections.synchronizedList(new ArrayList<>(5));
    }
    
    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String s) {
        // With an empty listener list, a change notification has no effect.
        final Iterator iterator = this.listeners.iterator();
        if (iterator.hasNext()) {
            PdfUtils2.requireNullObject(iterator.next());
            throw null;
        }
    }
}
