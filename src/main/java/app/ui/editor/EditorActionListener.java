/*
 * Handles the keyboard's done action on a unit edit text. It calls ce.b on the view, passes the
 * field's current value to the optional UnitValueListener, and then clears focus.
 */
package app.ui.editor;

import android.view.KeyEvent;
import android.widget.TextView;

import com.pspdfkit.internal.ce;
import com.pspdfkit.ui.editor.UnitSelectionEditText;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final UnitSelectionEditText editText;
    public final UnitValueListener listener;

    public EditorActionListener(final UnitSelectionEditText unitSelectionEditText, UnitValueListener unitValueListener) {
        this.editText = unitSelectionEditText;
        this.listener = unitValueListener;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        int ignored = UnitSelectionEditText.R;
        this.editText.getClass();
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId != 6) {
            // Returning false for any other action leaves that action to the default handling.
            return false;
        }
        ce.b(view);
        // With no listener the value is not reported, but focus is still cleared.
        if (this.listener != null) {
            UnitSelectionEditText unitSelectionEditText = this.editText;
            this.listener.onValueCommitted(unitSelectionEditText, unitSelectionEditText.getValue());
        }
        this.editText.clearFocus();
        // Returning true marks the done action as consumed.
        return true;
    }
}
