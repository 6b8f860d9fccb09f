package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stands for the renamed AlertDialog.Builder: b the message, c the negative button, e the
 * positive button, g the title, h the content view, i builds and shows the dialog; a holds the
 * parameters, which callers also set directly.
 */
public class k_2 {
    public final g_2 a;

    public k_2(final Context context) {
        this.a = new g_2(context);
    }

    public k_2 b(final int messageId) {
        a.f = a.context.getText(messageId);
        return this;
    }

    public k_2 c(final int textId, final DialogInterface.OnClickListener listener) {
        a.negativeText = a.context.getText(textId);
        a.negativeListener = listener;
        return this;
    }

    public k_2 e(final int textId, final DialogInterface.OnClickListener listener) {
        a.positiveText = a.context.getText(textId);
        a.positiveListener = listener;
        return this;
    }

    public k_2 g(final int titleId) {
        a.d = a.context.getText(titleId);
        return this;
    }

    public k_2 h(final View view) {
        a.view = view;
        return this;
    }

    public l_2 i() {
        final l_2 dialog = new l_2(a.context);
        if (a.d != null) {
            dialog.setTitle(a.d);
        }
        if (a.f != null) {
            dialog.setMessage(a.f);
        }
        if (a.view != null) {
            dialog.setView(a.view);
        }
        if (a.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.positiveText, a.positiveListener);
        }
        if (a.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.negativeText, a.negativeListener);
        }
        dialog.setCancelable(a.m);
        dialog.show();
        return dialog;
    }
}
