package app.inspector;

import android.view.View;

import com.pspdfkit.internal.ce;

/**
 * While the editText has focus, a value from ce.a is kept, and it is passed back when focus is
 * lost.
 */
public final class FocusKeyboardListener implements View.OnFocusChangeListener {
    public final TextInputView host;
    public int savedState;

    public FocusKeyboardListener(TextInputView host) {
        this.host = host;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // remember the previous state while focused and restore it once focus is lost
        if (hasFocus) {
            // Saves the value that ce.a returns when called with 16.
            this.savedState = ce.a(host.getContext(), 16);
        } else {
            ce.a(host.getContext(), this.savedState);
            // Runs ce.b on the edit text once focus is gone.
            ce.b(host.editText);
        }
    }
}
