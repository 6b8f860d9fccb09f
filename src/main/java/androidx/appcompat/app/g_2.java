package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stands for the renamed AlertDialog parameters that k_2 collects: d the title, f the message,
 * m whether the dialog may be cancelled; the rest is what the builder's calls set.
 */
public final class g_2 {
    public final Context context;
    public CharSequence d;
    public CharSequence f;
    public boolean m = true;
    public View view;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;

    public g_2(final Context context) {
        this.context = context;
    }
}
