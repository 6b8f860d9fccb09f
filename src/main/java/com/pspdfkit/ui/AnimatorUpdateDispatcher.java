/*
 * Routes ValueAnimator frame updates to one of two static handlers on FloatingHintEditText, chosen
 * by the kind fixed at construction, so one listener class serves both the hint and the underline
 * animations.
 */
package com.pspdfkit.ui;

import android.animation.ValueAnimator;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final FloatingHintEditText owner;
    public final int kind;

    public AnimatorUpdateDispatcher(FloatingHintEditText floatingHintEditText, int kind) {
        this.kind = kind;
        this.owner = floatingHintEditText;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Only kind 0 reaches the hint handler; every other value, negatives included, falls to
        // the underline handler.
        switch (this.kind) {
            case 0:
                FloatingHintEditText.onHintAnimationUpdate(this.owner, valueAnimator);
                return;
            default:
                FloatingHintEditText.onUnderlineAnimationUpdate(this.owner, valueAnimator);
                return;
        }
    }
}
