/*
 * Reads and writes the abstract Media type in JSON by using its "type" field. On reading, the
 * field value picks MediaGallery, MediaImage or MediaVideo, and the element is handed back to the
 * Gson context as that class. On writing, only those three exact classes are serialized through
 * the context. In both directions, anything else becomes null.
 */
package de.minetor.hd.backend.model.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import de.minetor.hd.backend.model.article_archive.Media;
import de.minetor.hd.backend.model.article_archive.media.MediaGallery;
import de.minetor.hd.backend.model.article_archive.media.MediaImage;
import de.minetor.hd.backend.model.article_archive.media.MediaVideo;

import java.lang.reflect.Type;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class MediaSerialization implements JsonSerializer<Media>, JsonDeserializer<Media> {

    public static final String CONTENT_TYPE = "type";

    private static final Logger LOG = LoggerFactory.getLogger(MediaSerialization.class);

    public MediaSerialization() {
    }

    @Override
    public Media deserialize(@SuppressWarnings("NullableProblems") final JsonElement jsonElement,
                             @SuppressWarnings("NullableProblems") final Type typeOfT,
                             @SuppressWarnings("NullableProblems") final JsonDeserializationContext binding) {
        // getAsJsonObject throws if the element is not a JSON object; an object without "type"
        // yields null.
        final JsonElement fromNullable = jsonElement.getAsJsonObject().get(CONTENT_TYPE);
        if (fromNullable == null) {
            return null;
        }
        final String contentType = fromNullable.getAsString();
        // Matching ignores case, so "image" and "Image" both select MediaImage.
        if ("GALLERY".equalsIgnoreCase(contentType)) {
            // Delegating with the concrete class, not Media, keeps Gson from calling this adapter
            // again for the same element.
            return binding.deserialize(jsonElement, MediaGallery.class);
        } else if ("IMAGE".equalsIgnoreCase(contentType)) {
            return binding.deserialize(jsonElement, MediaImage.class);
        } else if ("VIDEO".equalsIgnoreCase(contentType)) {
            return binding.deserialize(jsonElement, MediaVideo.class);
        } else {
            // An unknown value such as "AUDIO" is only logged, and the method returns null for it.
            LOG.warn("Media type {} not found, skipping.", contentType);
        }
        return null;
    }

    @Override
    public JsonElement serialize(@SuppressWarnings("NullableProblems") final Media media,
                                        @SuppressWarnings("NullableProblems") final Type typeOfSrc,
                                        @SuppressWarnings("NullableProblems") final JsonSerializationContext context) {
        if (media == null) {
            return null;
        }
        final Class<? extends Media> contentClass = media.getClass();
        // Exact class comparison: a subclass of one of these three falls through and serializes as
        // null.
        if (contentClass.equals(MediaGallery.class)
                || contentClass.equals(MediaVideo.class)
                || contentClass.equals(MediaImage.class)) {

            // Serialize with the Gson instance behind the context, using the concrete class
            // (this adapter is registered for Media only, so the concrete class is written by its
            // own fields)
            return context.serialize(media, contentClass);
        }

        return null;
    }

}
