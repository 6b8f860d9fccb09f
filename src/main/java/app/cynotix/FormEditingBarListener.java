/*
 * Callbacks for a FormEditingBar's listeners; CynoTixTask calls onDisplayFormEditingBar on each
 * listener held in the bar's p.
 */
package app.cynotix;

import com.pspdfkit.ui.forms.FormEditingBar;

public interface FormEditingBarListener {
    void onDisplayFormEditingBar(FormEditingBar formEditingBar);

    void onPrepareFormEditingBar(FormEditingBar formEditingBar);

    void onRemoveFormEditingBar(FormEditingBar formEditingBar);
}
