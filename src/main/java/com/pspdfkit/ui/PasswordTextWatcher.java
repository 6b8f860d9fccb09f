/*
 * Text watcher for a FloatingHintPasswordEditText that reacts after each edit. Kind 0 clears any
 * error state shown on the field and redraws it. Every other kind hands the edited text to
 * FloatingHintEditText.handleTextChanged.
 */
package com.pspdfkit.ui;

import android.text.Editable;

import com.pspdfkit.internal.SimpleTextWatcher;

public final class PasswordTextWatcher extends SimpleTextWatcher {
    public final FloatingHintEditText owner;
    public final int kind;

    public PasswordTextWatcher(FloatingHintPasswordEditText floatingHintPasswordEditText, int kind) {
        super();
        this.kind = kind;
        this.owner = floatingHintPasswordEditText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                FloatingHintEditText editText = this.owner;
                // Editing clears a shown error and restores the indicator's normal tint.
                if (editText.hasError) {
                    editText.hasError = false;
                    editText.postInvalidate();
                    ErrorStateListener errorStateListener = editText.errorStateListener;
                    if (errorStateListener != null) {
                        // The error listener is cast to ErrorIndicatorView. Its icon tint is reset
                        // only when it is currently error-tinted, which avoids a needless redraw
                        // of the indicator.
                        ErrorIndicatorView indicatorView = (ErrorIndicatorView) errorStateListener;
                        if (indicatorView.errorTinted) {
                            indicatorView.icon.setColorFilter(indicatorView.defaultTint);
                            indicatorView.invalidate();
                        }
                    }
                }
                // The field is invalidated even when no error was shown, so every edit schedules a
                // redraw.
                editText.postInvalidate();
                return;
            default:
                FloatingHintEditText.handleTextChanged(this.owner, editable);
                return;
        }
    }
}
