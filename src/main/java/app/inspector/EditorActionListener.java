/*
 * Handles editor actions by the type code given at construction: type 0 casts the target to
 * MeasurementValueView and applies the entered value on the done action, and any other type casts
 * it to m0_2. The returned boolean marks the action as consumed, so unconfirmed actions keep the
 * text view's default handling.
 */
package app.inspector;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pspdfkit.internal.ce;
import com.pspdfkit.ui.m0_2;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final ViewGroup target;

    /**
     * The view passed here is cast by type in onEditorAction, so it must match the type code or a
     * ClassCastException follows.
     */
    public EditorActionListener(ViewGroup viewGroup, int i) {
        this.type = i;
        this.target = viewGroup;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (this.type) {
            case 0:
                MeasurementValueView valueView = (MeasurementValueView) this.target;
                boolean isDone = actionId == 6;
                if (isDone) {
                    ce.b(v);
                    valueView.applyEnteredValue();
                }
                return isDone;
            default:
                m0_2 inputView = (m0_2) this.target;
                // Done action or Enter key
                boolean confirmed = actionId == 6 || (event != null && event.getKeyCode() == 66);
                if (confirmed && !inputView.m()) {
                    inputView.o(true);
                }
                return confirmed;
        }
    }
}
