package app.dispatch;

import app.inspector.NumericSliderView;
import app.ui.editor.UnitValueListener;

import com.pspdfkit.ui.editor.UnitSelectionEditText;

/**
 * Listeners by kind. 16: the value committed in a numeric slider's unit field becomes the
 * slider's value.
 */
public final class DispatchingListener implements UnitValueListener {
    public final int kind;
    public final Object target;

    public DispatchingListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onValueCommitted(final UnitSelectionEditText editText, final int pendingValue) {
        switch (kind) {
            // Every kind sets the slider, not only 16. The target must be a NumericSliderView, or
            // the cast throws.
            case 16:
            default:
                ((NumericSliderView) target).setValue(pendingValue);
                break;
        }
    }
}
