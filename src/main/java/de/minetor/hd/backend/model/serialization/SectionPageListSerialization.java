/*
 * Deserializes a JSON array into a list of SectionPage objects. Each element is read through the
 * Gson context as a SectionPage, and pages that have an advertisement id but no module id are
 * dropped. The list that comes back is therefore never longer than the array.
 */
package de.minetor.hd.backend.model.serialization;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import de.minetor.hd.backend.model.issue.SectionPage;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class SectionPageListSerialization implements JsonDeserializer<List<SectionPage>> {

    /**
     * Ignore SectionPages which do not provide a ModuleId, but do have an advertisementId.
     */
    private static boolean shouldBeSkipped(final SectionPage sectionPage) {
        // TextUtils.isEmpty counts both null and "" as empty. A page with a null moduleId and
        // advertisementId "ad1" is skipped; one with both fields empty is kept.
        return TextUtils.isEmpty(sectionPage.moduleId) && !TextUtils.isEmpty(sectionPage.advertisementId);
    }

    @Override
    public List<SectionPage> deserialize(@SuppressWarnings("NullableProblems") final JsonElement json,
                                         @SuppressWarnings("NullableProblems") final Type typeOfT,
                                         @SuppressWarnings("NullableProblems") final JsonDeserializationContext context) {
        // Throws if the JSON value is not an array.
        final JsonArray jsonArray = json.getAsJsonArray();

        // Sized to the array length; skipped pages leave the list shorter.
        final List<SectionPage> sectionPages = new ArrayList<>(jsonArray.size());
        for (final JsonElement jsonElement : jsonArray) {
            final SectionPage sectionPage = context.deserialize(jsonElement, SectionPage.class);
            if (shouldBeSkipped(sectionPage)) {
                continue;
            }
            sectionPages.add(sectionPage);
        }
        return sectionPages;
    }

}
