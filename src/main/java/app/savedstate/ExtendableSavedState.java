/*
 * Saved view state that carries, next to the parent state, a map from string keys to Bundles.
 * writeToParcel writes the parent state, the entry count, a string array of keys and a typed array
 * of Bundles in the map's index order. The Parcel constructor reads them back in that same order
 * to rebuild the map, so the two methods must stay in step.
 */
package app.savedstate;

import androidx.customview.view.AbsSavedState;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

public final class ExtendableSavedState extends AbsSavedState {
   public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new B2.b_2(6);
   public final SimpleArrayMap states;

   public ExtendableSavedState(Parcelable superState) {
      super(superState);
      this.states = new SimpleArrayMap();
   }

   public final String toString() {
      return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
   }

   public final void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      SimpleArrayMap states = this.states;
      // Key i and bundle i are taken at the same index, so the pairs survive being split into two
      // arrays. An empty map writes a count of 0 and two empty arrays.
      int size = states.size();
      dest.writeInt(size);
      String[] keys = new String[size];
      Bundle[] bundles = new Bundle[size];

      for(int index = 0; index < size; ++index) {
         keys[index] = (String)states.keyAt(index);
         bundles[index] = (Bundle)states.valueAt(index);
      }

      dest.writeStringArray(keys);
      dest.writeTypedArray(bundles, 0);
   }

   public ExtendableSavedState(Parcel in, ClassLoader loader) {
      super(in, loader);
      int size = in.readInt();
      // Both arrays are sized from the count that was read, because readStringArray and
      // readTypedArray fill an existing array whose length must match what was written.
      String[] keys = new String[size];
      in.readStringArray(keys);
      Bundle[] bundles = new Bundle[size];
      in.readTypedArray(bundles, Bundle.CREATOR);
      // The map is created at the entry count so that rebuilding it does not grow it.
      this.states = new SimpleArrayMap(size);

      for(int index = 0; index < size; ++index) {
         this.states.put(keys[index], bundles[index]);
      }

   }
}
