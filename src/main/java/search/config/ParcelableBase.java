/*
 * An abstract Parcelable base with no members; SearchConfiguration extends it.
 */
package search.config;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    public ParcelableBase() {
    }
}
