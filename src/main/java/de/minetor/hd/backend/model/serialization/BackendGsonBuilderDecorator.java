/*
 * Registers this package's custom adapters on a GsonBuilder that the caller supplies, before the
 * caller creates the Gson instance from it. Dates go through JodaTimeDateSerialization, Media
 * through MediaSerialization, and List<SectionPage> through SectionPageListSerialization.
 */
package de.minetor.hd.backend.model.serialization;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import de.minetor.hd.backend.model.article_archive.Media;
import de.minetor.hd.backend.model.issue.SectionPage;

import java.util.Date;
import java.util.List;

/**
 * Configures a {@link GsonBuilder} with some serializers and deserializers for non basic type
 * serialization.
 */
public final class BackendGsonBuilderDecorator {

    /**
     * No instances allowed.
     */
    private BackendGsonBuilderDecorator() {
    }

    /**
     * Changes the given builder in place and returns that same builder so calls can be chained; it
     * must run before create() for the adapters to take effect.
     */
    public static GsonBuilder configureBackend(final GsonBuilder uiRunnable) {
        uiRunnable.registerTypeAdapter(Date.class, new JodaTimeDateSerialization());
        uiRunnable.registerTypeAdapter(Media.class, new MediaSerialization());
        // The anonymous TypeToken captures the full generic type, so the adapter applies to
        // List<SectionPage> fields only and not to other lists.
        uiRunnable.registerTypeAdapter(new TypeToken<List<SectionPage>>() {
        }.getType(), new SectionPageListSerialization());
        return uiRunnable;
    }

}
