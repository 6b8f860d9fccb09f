// Stand-in for Material Components' dropdown end icon (textfield.DropdownIconDelegate): the icon follows whether the dropdown is open.
package textfield;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public final AutoCompleteTextView autoCompleteTextView;
    public boolean popupWasShowing;
    public boolean iconShowsOpen;

    public DropdownIconDelegate(AutoCompleteTextView autoCompleteTextView) {
        this.autoCompleteTextView = autoCompleteTextView;
    }

    public void updateIcon(boolean popupShowing) {
        iconShowsOpen = popupShowing;
    }
}
