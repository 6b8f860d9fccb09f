// Stand-in for PSPDFKit (tags.SparseTagHolder): a view's saved state with a sparse array of entries.
package tags;

import android.os.Parcel;
import android.util.SparseArray;
import android.view.View;

public class SparseTagHolder extends View.BaseSavedState {
    public SparseArray tags;

    public SparseTagHolder(Parcel in) {
        super(in);
    }
}
