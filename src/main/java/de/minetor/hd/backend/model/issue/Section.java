/*
 * Gson-mapped section of an Issue. It holds the section's identity and titles, a table-of-contents
 * flag, an article archive descriptor, a map of media archives keyed by resolution and a list of
 * pages, plus a Status kept through setStatus. equals and hashCode use only id, title and
 * sectionGroupTitle, so sections that differ only in archives, pages or status compare equal.
 * hasArticleArchiveUrl combines the pages' article counts with the archive URL.
 */
package de.minetor.hd.backend.model.issue;

import builder.EqualsHelper;

import org.apache.commons.lang3.builder.ToStringBuilder;

import util.AppUtils;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class Section {

    /**
     * Keys of the media map; the JSON "media" object must use these exact names for the resolution
     * getters to find an entry.
     */
    private static final String KEY_MEDIA_RESOLUTION_HIGH = "highResolution";
    private static final String KEY_MEDIA_RESOLUTION_LOW  = "lowResolution";

    public static enum Status {
        PENDING,
        ERROR,
        SUCCEEDED,
    }

    @SerializedName("sectionId")
    public final String                 id;

    @SerializedName("title")
    public final String                 title;

    @SerializedName("sectionGroupTitle")
    public final String                 sectionGroupTitle;

    @SerializedName("tableOfContents")
    public final boolean                tableOfContents;

    @SerializedName("articleArchive")
    public final ArticleArchiveInfo     articleArchiveInfo;

    @SerializedName("media")
    private Map<String, MediaArchiveInfo> mediaArchives;

    @SerializedName("sectionPages")
    private List<SectionPage> sectionPages;

    /**
     * Not set by the constructor, so it stays null until setStatus is called unless the JSON
     * carries a "status" member.
     */
    private Status status;

    public Section(final String id,
                   final String title,
                   final String sectionGroupTitle,
                   final boolean tableOfContents,
                   final ArticleArchiveInfo articleArchiveInfo) {
        this.id                 = id;
        this.title              = title;
        this.sectionGroupTitle  = sectionGroupTitle;
        this.tableOfContents    = tableOfContents;
        this.articleArchiveInfo = articleArchiveInfo;
    }

    /**
     * We do not account for any other field in the section model
     * than id, title and sectionGroupTitle.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) { return false; }
        if (obj == this) { return true; }
        // Compares exact classes; because Section is final, this matches an instanceof check.
        if (obj.getClass() != getClass()) {
            return false;
        }

        final Section rhs = (Section) obj;
        final EqualsHelper equals = new EqualsHelper();
        equals.equal = true;
        new ArrayList<>().add(String.class);
        equals.append(id, rhs.id);
        equals.append(title, rhs.title);
        equals.append(sectionGroupTitle, rhs.sectionGroupTitle);
        return equals.equal;
    }

    /**
     * Consistent with {@link #equals(Object)}: only id, title and sectionGroupTitle count.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, title, sectionGroupTitle);
    }

    public String getArticleArchiveChecksum() {
        // Null when the section has no article archive descriptor.
        return articleArchiveInfo == null ? null : articleArchiveInfo.checksum;
    }

    public String getArticleArchiveUrl() {
        return articleArchiveInfo == null ? null : articleArchiveInfo.url;
    }

    public MediaArchiveInfo getHighResolutionMediaArchive() {
        // Null when the media map has no "highResolution" entry; the low-resolution getter below
        // works the same way with its own key.
        return mediaArchives.get(KEY_MEDIA_RESOLUTION_HIGH);
    }

    public MediaArchiveInfo getLowResolutionMediaArchive() {
        return mediaArchives.get(KEY_MEDIA_RESOLUTION_LOW);
    }

    public List<SectionPage> getSectionPages() {
        return AppUtils.nullToEmpty(sectionPages);
    }

    public Status getStatus() {
        return status;
    }

    /**
     * For example, pages with articleCount 0 and 3 sum to 3, so the result then depends on the
     * URL. A section with no pages, or with only zero counts, gives false even when it has a URL.
     */
    public boolean hasArticleArchiveUrl() {
        final List<SectionPage> sectionPages = getSectionPages();
        if (sectionPages.isEmpty()) {
            return false;
        }

        int articleCount = 0;
        for (SectionPage sectionPage: sectionPages) {
            articleCount += sectionPage.articleCount;
        }
        // TextUtils.isEmpty treats both null, meaning no archive descriptor, and "" as missing.
        return articleCount > 0 && !TextUtils.isEmpty(getArticleArchiveUrl());
    }

    public void setStatus(final Status status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
