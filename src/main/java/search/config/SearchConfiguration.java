/*
 * Fixed search settings that can be sent through a Parcel. Reading from a parcel is handed to a
 * ParcelCreator built with selector 4. writeToParcel writes the fields in declaration order.
 * equals and hashCode use all four fields and treat a null result limit as a value of its own.
 */
package search.config;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchConfiguration extends ParcelableBase {

    /**
     * The creator has to read the ints in the same order and with the same null marker that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<SearchConfiguration> CREATOR = new ParcelCreator(4);

    public final int startSearchChars;

    public final int snippetLength;

    public final boolean startSearchOnCurrentPage;

    /**
     * This may be null. Null gets its own parcel marker, and two nulls count as equal.
     */
    public final Integer maxSearchResults;

    public SearchConfiguration(int chars, int snippetLength, boolean startSearchOnCurrentPage, Integer maxSearchResults) {
        this.startSearchChars = chars;
        this.snippetLength = snippetLength;
        this.startSearchOnCurrentPage = startSearchOnCurrentPage;
        this.maxSearchResults = maxSearchResults;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "SearchConfiguration{startSearchChars=" + this.startSearchChars + ", snippetLength=" + this.snippetLength + ", startSearchOnCurrentPage=" + this.startSearchOnCurrentPage + ", maxSearchResults=" + this.maxSearchResults + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        Integer num;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ParcelableBase)) {
            return false;
        }
        ParcelableBase base2 = (ParcelableBase) obj;
        int i = this.startSearchChars;
        // maxSearchResults is compared in a null-safe way: null equals only null.
        if (i != ((SearchConfiguration) base2).startSearchChars || this.snippetLength != ((SearchConfiguration) base2).snippetLength || this.startSearchOnCurrentPage != ((SearchConfiguration) base2).startSearchOnCurrentPage || ((num = this.maxSearchResults) != null ? !num.equals(((SearchConfiguration) base2).maxSearchResults) : ((SearchConfiguration) base2).maxSearchResults != null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed in and then multiplied by 1000003. The boolean adds 1231 for true or
        // 1237 for false. A null maxSearchResults adds 0, so the result is just the mixed prefix.
        int i = (((((this.startSearchChars ^ 1000003) * 1000003) ^ this.snippetLength) * 1000003) ^ (this.startSearchOnCurrentPage ? 1231 : 1237)) * 1000003;
        Integer num = this.maxSearchResults;
        return (num == null ? 0 : num.hashCode()) ^ i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.startSearchChars);
        parcel.writeInt(this.snippetLength);
        // The boolean goes into the parcel as an int, 1 or 0.
        parcel.writeInt(this.startSearchOnCurrentPage ? 1 : 0);
        Integer num = this.maxSearchResults;
        // A leading 1 marks an absent value, 0 is followed by the value itself.
        if (num == null) {
            parcel.writeInt(1);
            return;
        }
        // For example, a limit of 25 is written as 0 followed by 25, while null is written only as
        // 1.
        parcel.writeInt(0);
        parcel.writeInt(num.intValue());
    }
}
