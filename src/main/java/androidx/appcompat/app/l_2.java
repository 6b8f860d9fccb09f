package androidx.appcompat.app;

import android.content.Context;

/**
 * Stands for the renamed AlertDialog that k_2 builds; the served AlertDialog does the work.
 */
public class l_2 extends AlertDialog {

    public l_2(final Context context) {
        super(context);
    }
}
