// Stand-in for Firebase's shared-preferences queue (queue.PreferenceQueue): items kept under key, joined with separator.
package queue;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class PreferenceQueue {
    public final Object items = new ArrayDeque<String>();
    public final Object preferences;
    public final Object key;
    public final Object separator;

    public PreferenceQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
