/*
 * Parcelable record of a cache folder name, an enabled flag and two values converted from int
 * codes. writeToParcel uses SessionFlows to write numbered fields inside an object header: field 1
 * is enabled as 1 or 0, field 2 is the name, and fields 3 and 4 are mode and type, each declared
 * with size 4.
 */
package app.task;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import records.BaseRecord;

import support.SessionFlows;

import helpers.ParcelUtils;

public final class ParcelableRecord extends BaseRecord {
   public static final Parcelable.Creator<ParcelableRecord> CREATOR = new TypedParcelCreator(14);
   public final boolean enabled;
   public final String name;
   public final int mode;
   public final int type;

   public ParcelableRecord(String cacheFolder, int expireDeleteMode, int diskServiceLocation, boolean enabled) {
      this.enabled = enabled;
      this.name = cacheFolder;
      // Both converted values are stored minus one, so a resolved value of 1 is kept as 0.
      this.mode = SessionFlows.resolveMode(expireDeleteMode) - 1;
      this.type = ParcelUtils.resolveType(diskServiceLocation) - 1;
   }

   public final void writeToParcel(Parcel dest, int flags) {
      int header = SessionFlows.beginObjectHeader(dest, 20293);
      SessionFlows.writeHeader(dest, 1, 4);
      dest.writeInt(this.enabled ? 1 : 0);
      SessionFlows.writeString(dest, 2, this.name);
      SessionFlows.writeHeader(dest, 3, 4);
      dest.writeInt(this.mode);
      SessionFlows.writeHeader(dest, 4, 4);
      dest.writeInt(this.type);
      SessionFlows.finishObjectHeader(dest, header);
   }
}
