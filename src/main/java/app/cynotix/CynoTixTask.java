/*
 * Runs one of three actions on a FormEditingBar, chosen by classId, as a Runnable. Id 0 passes the
 * bar's pending r callback to the a_2 object that qb.a returns for the bar's context, clears r and
 * makes the bar invisible. Id 1 hides the c view. Any other id calls onDisplayFormEditingBar on
 * each listener in p.
 */
package app.cynotix;

import android.content.Context;
import android.view.View;

import com.pspdfkit.internal.qb;
import com.pspdfkit.internal.we;
import com.pspdfkit.ui.forms.FormEditingBar;

public final class CynoTixTask implements Runnable {
    public final int classId;
    public final FormEditingBar cynoTix;

    public CynoTixTask(FormEditingBar formEditingBar, int i) {
        this.classId = i;
        this.cynoTix = formEditingBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                FormEditingBar formEditingBar = this.cynoTix;
                if (formEditingBar.r != null) {
                    Context context = formEditingBar.getContext();
                    com.pspdfkit.internal.ui.a_2.b_2 callback = formEditingBar.r;
                    com.pspdfkit.internal.ui.a_2 manager = qb.a(context);
                    if (manager != null) {
                        manager.a(callback);
                    }
                    // r is cleared even when qb.a returns null, so a callback is handed on at most
                    // once, and a second run goes straight to hiding the bar.
                    formEditingBar.r = null;
                }
                // INVISIBLE: the bar keeps its layout space.
                formEditingBar.setVisibility(View.INVISIBLE);
                return;
            case 1:
                // GONE: the content view gives up its space.
                this.cynoTix.c.setVisibility(View.GONE);
                return;
            default:
                FormEditingBar formEditingBar2 = this.cynoTix;
                for (FormEditingBarListener listener : (we<FormEditingBarListener>) formEditingBar2.p) {
                    listener.onDisplayFormEditingBar(formEditingBar2);
                }
                return;
        }
    }
}
