// Stand-in for PSPDFKit (sharing.ShareTarget): an app that a document can be shared with.
package sharing;

import android.graphics.drawable.Drawable;

public final class ShareTarget {
    public final String packageName;
    public final String label;
    /** The target app's icon, once loaded. */
    public Drawable icon;

    public ShareTarget(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }
}
