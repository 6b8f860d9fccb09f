/*
 * Routes focus changes to one of five reactions chosen by kind, casting target to the type that
 * reaction needs. Kinds 0 to 3 each have their own branch, and every other kind takes the default
 * branch, so a target of the wrong type fails with ClassCastException.
 */
package app.ui.editor;

import android.view.View;

import com.pspdfkit.internal.ce;
import com.pspdfkit.ui.editor.UnitSelectionEditText;
import com.pspdfkit.ui.l_2;
import com.pspdfkit.ui.m0_2;

import textfield.ClearTextIconHelper;
import textfield.DropdownIconHelper;

/**
 * Focus listener shared by several views; {@code kind} selects how {@code target} reacts.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final int kind;
    public final Object target;

    public FocusChangeListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(final View v, boolean hasFocus) {
        switch (kind) {
            case (0): {
                int ignored = UnitSelectionEditText.R;
                final UnitSelectionEditText editText = (UnitSelectionEditText) target;
                if (hasFocus) {
                    // On gaining focus, the selection runs from the start up to the last
                    // occurrence of J in the text; losing focus changes nothing in this branch.
                    editText.setSelection(0, editText.getText().toString().lastIndexOf(editText.J));
                    return;
                } else {
                    editText.getClass();
                    return;
                }
            }
            case (1): {
                ClearTextIconHelper iconHelper = (ClearTextIconHelper) target;
                // hasFocus is not consulted here; the visibility is recomputed from the helper's
                // own state.
                iconHelper.setIconVisible(iconHelper.shouldShowIcon());
                return;
            }
            case (2): {
                DropdownIconHelper dropdownHelper = (DropdownIconHelper) target;
                boolean focused = hasFocus;
                dropdownHelper.focused = focused;
                dropdownHelper.refreshState();
                // Losing focus also unchecks the helper and clears popupDirty, while gaining focus
                // only records the state and refreshes.
                if (!focused) {
                    dropdownHelper.setChecked(false);
                    dropdownHelper.popupDirty = false;
                    return;
                }
                return;
            }
            case (3): {
                l_2.b((l_2) target, v, hasFocus);
                return;
            }
            default:
                m0_2 owner = (m0_2) target;
                boolean lastFocus = owner.s;
                if (hasFocus != lastFocus) {
                    // This reacts only when hasFocus differs from owner.s. It runs o(true) unless
                    // s was set and m() returns true, and in that case it passes owner.r to ce.b
                    // instead.
                    if (!lastFocus || !owner.m()) {
                        owner.o(true);
                    } else {
                        ce.b(owner.r);
                    }
                }
        }
    }
}
