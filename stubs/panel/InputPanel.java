// Stand-in for a renamed input panel (panel.InputPanel): the panel's text field.
package panel;

import android.widget.EditText;

public class InputPanel {
    public final EditText editText;

    public InputPanel(EditText editText) {
        this.editText = editText;
    }
}
