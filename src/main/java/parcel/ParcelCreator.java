package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.TextSelection;

import search.config.SearchConfiguration;

/**
 * One Parcelable.Creator for several types, selected by kind: 4 builds a SearchConfiguration, 11
 * a TextSelection.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(final Parcel in) {
        switch (kind) {
            case 4: {
                // Read in the order SearchConfiguration.writeToParcel writes: chars, snippet
                // length, the flag, then the optional limit behind its 0 marker.
                final int chars = in.readInt();
                final int snippetLength = in.readInt();
                final boolean startSearchOnCurrentPage = in.readInt() == 1;
                // A 0 marker means a limit int follows, and any other marker leaves the limit
                // null. For example, the ints 0 then 50 give a limit of 50.
                final Integer maxSearchResults = in.readInt() == 0 ? in.readInt() : null;
                return new SearchConfiguration(chars, snippetLength, startSearchOnCurrentPage, maxSearchResults);
            }
            default:
                // Every kind other than 4 reads a TextSelection, not just 11.
                return new TextSelection(in);
        }
    }

    @Override
    public Object[] newArray(final int size) {
        switch (kind) {
            case 4:
                // The array type follows the same kind switch as createFromParcel, so arrays hold
                // the type that is read.
                return new SearchConfiguration[size];
            default:
                return new TextSelection[size];
        }
    }
}
