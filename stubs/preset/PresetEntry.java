// Stand-in for PSPDFKit (preset.PresetEntry): a numbered entry holding a parcelled value.
package preset;

import android.os.Parcelable;

public final class PresetEntry {
    public int id;
    public Parcelable data;
}
