/*
 * Lets Gson read and write TemplateMedia by dispatching to concrete classes. Reading looks at the
 * object's "type" field and passes the whole element back to the context as TemplateMediaImage,
 * TemplateMediaGallery or TemplateMediaVideo. Writing dispatches the same way on the runtime
 * class. Unknown or absent types become null in both directions.
 */
package de.minetor.hd.webview.model.pageMetaData.media.serialization;

import N9.Logger;
import N9.LoggerFactory;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import de.minetor.hd.webview.model.pageMetaData.TemplateMedia;
import de.minetor.hd.webview.model.pageMetaData.media.TemplateMediaGallery;
import de.minetor.hd.webview.model.pageMetaData.media.TemplateMediaImage;
import de.minetor.hd.webview.model.pageMetaData.media.TemplateMediaVideo;

import java.lang.reflect.Type;

final class TemplateMediaSerialization implements
        JsonSerializer<TemplateMedia>, JsonDeserializer<TemplateMedia> {
    private static final Logger LOG = LoggerFactory.getLogger(TemplateMediaSerialization.class);

    public TemplateMediaSerialization() {
    }

    @Override
    public TemplateMedia deserialize(
            final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) {

        // Gson throws IllegalStateException here if the element is not a JSON object, for example
        // an array.
        final JsonElement type = json.getAsJsonObject().get("type");

        // Only an absent key reaches this branch; "type": null yields a JsonNull, which makes
        // getAsString below throw.
        if (type == null) {
            return null;
        }

        final String typeString = type.getAsString();

        // Matching ignores case, so "image" or "Image" also select TemplateMediaImage. Passing the
        // concrete class does not call this adapter again, since registerTypeAdapter binds it to
        // TemplateMedia only.
        if ("IMAGE".equalsIgnoreCase(typeString)) {
            return context.deserialize(json, TemplateMediaImage.class);
        }

        if ("GALLERY".equalsIgnoreCase(typeString)) {
            return context.deserialize(json, TemplateMediaGallery.class);
        }

        if ("VIDEO".equalsIgnoreCase(typeString)) {
            return context.deserialize(json, TemplateMediaVideo.class);
        }

        // Any other type string falls through to a logged warning and a null result.
        LOG.warn(typeString, "Media type {} not found, skipping.");
        return null;
    }

    @Override
    public JsonElement serialize(
            final TemplateMedia src, final Type typeOfSrc,
            final JsonSerializationContext context) {

        if (src == null) {
            return null;
        }

        final Class<? extends TemplateMedia> type = src.getClass();

        // Exact class equality is used, so a subclass of one of these three falls to the null
        // return below.
        if (type.equals(TemplateMediaGallery.class) ||
                type.equals(TemplateMediaImage.class) ||
                type.equals(TemplateMediaVideo.class)) {

            // serialize with the runtime class through the context's Gson
            return context.serialize(src, type);
        }

        return null;
    }
}
