/*
 * Hooks the TemplateMedia serializer into a caller's GsonBuilder, so a Gson built from it can read
 * and write TemplateMedia values polymorphically.
 */
package de.minetor.hd.webview.model.pageMetaData.media.serialization;

import com.google.gson.GsonBuilder;

import de.minetor.hd.webview.model.pageMetaData.TemplateMedia;

public final class TemplateMediaGsonBuilderDecorator {
    private TemplateMediaGsonBuilderDecorator() {
    }

    /**
     * Returns the same builder that was passed in, so the call can be chained with other builder
     * settings.
     */
    public static GsonBuilder configureMediaConverters(GsonBuilder builder) {
        return builder.registerTypeAdapter(
                TemplateMedia.class,
                new TemplateMediaSerialization());
    }
}
