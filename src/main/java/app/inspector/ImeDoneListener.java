/*
 * Handles the keyboard's done action for a ScaleEditorView input field by calling ce.b on the
 * field and then applyInput, passing true in mode 0 and false in any other mode.
 */
package app.inspector;

import android.view.KeyEvent;
import android.widget.TextView;

import com.pspdfkit.internal.ce;

public final class ImeDoneListener implements TextView.OnEditorActionListener {
    public final ScaleEditorView owner;
    public final int mode;

    public ImeDoneListener(ScaleEditorView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (mode) {
            case 0: 
                // The local shadows the field but holds the same reference.
                ScaleEditorView owner = this.owner;
                boolean handled = false;
                // 6 is the "done" IME action
                if (actionId == 6) {
                    ce.b(view);
                    owner.applyInput(true);
                    handled = true;
                }

                // Returning true consumes the done action; any other action returns false and is
                // left to default handling.
                return handled;
            default: 
                owner = this.owner;
                handled = false;
                if (actionId == 6) {
                    ce.b(view);
                    owner.applyInput(false);
                    handled = true;
                }

                return handled;
        }

    }
}
