package app.ui.editor;

import com.pspdfkit.ui.editor.UnitSelectionEditText;

/**
 * Called when the value in {@link UnitSelectionEditText} is committed
 * by pressing {@link android.view.inputmethod.EditorInfo#IME_ACTION_DONE}.
 */
public interface UnitValueListener
{
    /**
     * pendingValue is the field's value read when Done was pressed.
     */
    void onValueCommitted(UnitSelectionEditText editText, int pendingValue);
}
