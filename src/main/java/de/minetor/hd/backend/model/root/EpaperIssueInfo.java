/*
 * Holds one e-paper issue as read by Gson from the JSON keys named in the annotations, together
 * with the PDF that belongs to it. Equality and hashing are built from the issue id and the
 * publication date, with equality also checking the last-modified date. compareTo orders issues by
 * publication date, so a sorted list runs from the oldest issue to the newest.
 */
package de.minetor.hd.backend.model.root;

import org.apache.commons.lang3.builder.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public final class EpaperIssueInfo implements Comparable<EpaperIssueInfo> {

    @SerializedName("issueId")
    public final String id;

    @SerializedName("publicationDate")
    public final Date publicationDate;

    @SerializedName("lastModifiedDate")
    public final Date lastModifiedDate;

    @SerializedName("title")
    public final String title;

    @SerializedName("pdf")
    public final PdfFileInfo pdfInfo;

    private Date publicationParsedDate;

    public EpaperIssueInfo(final String id, final Date publicationDate,
                           final Date lastModifiedDate, final String title, final PdfFileInfo pdfInfo) {
        this.id = id;
        this.publicationDate = publicationDate;
        this.lastModifiedDate = lastModifiedDate;
        this.title = title;
        this.pdfInfo = pdfInfo;
    }

    @Override
    public boolean equals(final Object otherObj) {
        if (otherObj == null) {
            return false;
        }
        if (otherObj == this) {
            return true;
        }
        if (otherObj instanceof EpaperIssueInfo) {
            final EpaperIssueInfo other = (EpaperIssueInfo) otherObj;
            // Ids match regardless of letter case, so "AB12" equals "ab12"; title and pdfInfo play
            // no part in equality.
            final boolean sameId = id.equalsIgnoreCase(other.id);
            final boolean samePublicationDate = publicationDate.equals(other.publicationDate);
            final boolean sameLastModified = lastModifiedDate.equals(other.lastModifiedDate);
            return sameId && samePublicationDate && sameLastModified;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is the plain sum of the id hash and the publication-date hash; the
        // last-modified date is left out.
        int result = this.id.hashCode();
        result += this.publicationDate.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int compareTo(final EpaperIssueInfo other) {
        // Issues without a publicationDate sort before those with one.
        if (this.publicationDate == null) {
            return other.publicationDate == null ? 0 : -1;
        }
        if (other.publicationDate == null) {
            return 1;
        }

        // Ascending by date: an issue from the 1st sorts before one from the 2nd, after any issues
        // with no date.
        return this.publicationDate.compareTo(other.publicationDate);
    }

}
