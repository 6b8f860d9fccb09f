// Stand-in for the Batch SDK's user data editor (com.batch.android.BatchUserDataEditor): keeps the saved values locally, sends nothing.
package com.batch.android;

import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class BatchUserDataEditor {
    private static String savedIdentifier;
    private static final Map<String, Object> savedAttributes = new HashMap<>();
    private static final Map<String, Set<String>> savedTags = new HashMap<>();

    private boolean identifierSet;
    private String identifier;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private final Map<String, Set<String>> tags = new LinkedHashMap<>();

    BatchUserDataEditor() {
    }

    public BatchUserDataEditor setIdentifier(String identifier) {
        this.identifierSet = true;
        this.identifier = identifier;
        return this;
    }

    public BatchUserDataEditor setAttribute(String key, boolean value) {
        attributes.put(key, value);
        return this;
    }

    public BatchUserDataEditor setAttribute(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    public BatchUserDataEditor addTag(String collection, String tag) {
        Set<String> set = tags.get(collection);
        if (set == null) {
            set = new LinkedHashSet<>();
            tags.put(collection, set);
        }
        set.add(tag);
        return this;
    }

    public void save() {
        synchronized (BatchUserDataEditor.class) {
            if (identifierSet) {
                savedIdentifier = identifier;
            }
            savedAttributes.putAll(attributes);
            for (Map.Entry<String, Set<String>> entry : tags.entrySet()) {
                Set<String> set = savedTags.get(entry.getKey());
                if (set == null) {
                    set = new LinkedHashSet<>();
                    savedTags.put(entry.getKey(), set);
                }
                set.addAll(entry.getValue());
            }
        }
        Log.d(Batch.TAG, "save identifier=" + identifier + " attributes=" + attributes + " tags=" + tags);
    }

    public static synchronized String getSavedIdentifier() {
        return savedIdentifier;
    }

    public static synchronized Map<String, Object> getSavedAttributes() {
        return new HashMap<>(savedAttributes);
    }

    public static synchronized Map<String, Set<String>> getSavedTags() {
        return new HashMap<>(savedTags);
    }
}
