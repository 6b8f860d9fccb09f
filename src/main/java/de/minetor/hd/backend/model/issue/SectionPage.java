/*
 * Gson-mapped page of a Section: a module id, an advertisement id and the number of articles on
 * the page. Section.hasArticleArchiveUrl sums articleCount over all pages; because it is an int,
 * it is 0 when the JSON omits it.
 */
package de.minetor.hd.backend.model.issue;

import org.apache.commons.lang3.builder.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

public final class SectionPage {

    @SerializedName("moduleId")
    public  final   String      moduleId;

    @SerializedName("articleCount")
    public  final   int         articleCount;

    @SerializedName("advertisementId")
    public  final   String      advertisementId;

    public  SectionPage(final String moduleId, final String advertisementId, final int articleCount) {
        this.moduleId           = moduleId;
        this.advertisementId    = advertisementId;
        this.articleCount       = articleCount;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
