/*
 * Supplies Drawable.ConstantState in two modes set by the constructor. Mode 0 hands out one
 * SharedDrawable: every newDrawable call returns that same instance and it reports no changing
 * configurations. Mode 1 delegates to another constant state: each new drawable from it is put
 * inside a fresh WrappedDrawable whose delegate reports to the wrapper's callback, and theme and
 * configuration queries go to the inner state.
 */
package app.ui.adapters;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import graphics.WrappedDrawable;

public final class WrappedConstantState extends Drawable.ConstantState {
    // 0: hands out one shared drawable, 1: wraps drawables of another constant state.
    public final int mode;
    /**
     * The SharedDrawable in mode 0, or the inner ConstantState in mode 1.
     */
    public final Object wrapped;

    public WrappedConstantState(SharedDrawable sharedDrawable) {
        this.mode = 0;
        this.wrapped = sharedDrawable;
    }

    @Override
    public boolean canApplyTheme() {
        switch (this.mode) {
            case 1:
                return ((Drawable.ConstantState) this.wrapped).canApplyTheme();
            default:
                // Mode 0 keeps the platform default for theme support.
                return super.canApplyTheme();
        }
    }

    @Override
    public final int getChangingConfigurations() {
        switch (this.mode) {
            case 0:
                // Mode 0 declares no configuration changes that would call for a new drawable.
                return 0;
            default:
                return ((Drawable.ConstantState) this.wrapped).getChangingConfigurations();
        }
    }

    @Override
    public final Drawable newDrawable() {
        switch (this.mode) {
            case 0:
                // Each caller gets the same object, so changes made through one user are seen by
                // all.
                return (SharedDrawable) this.wrapped;
            default:
                // Creates a fresh wrapper around a new inner drawable on each call, so mode-1
                // drawables do not share state.
                WrappedDrawable wrappedDrawable = new WrappedDrawable(null);
                wrappedDrawable.delegate = ((Drawable.ConstantState) this.wrapped).newDrawable();
                // Sets the wrapper's callback on the inner drawable so it reports to that callback
                // object.
                wrappedDrawable.delegate.setCallback(wrappedDrawable.callback);
                return wrappedDrawable;
        }
    }

    public WrappedConstantState(Drawable.ConstantState constantState) {
        this.mode = 1;
        this.wrapped = constantState;
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        switch (this.mode) {
            case 1:
                WrappedDrawable wrappedDrawable = new WrappedDrawable(null);
                wrappedDrawable.delegate = ((Drawable.ConstantState) this.wrapped).newDrawable(resources);
                wrappedDrawable.delegate.setCallback(wrappedDrawable.callback);
                return wrappedDrawable;
            default:
                // Mode 0 takes the platform default, which calls newDrawable() and so also returns
                // the shared instance.
                return super.newDrawable(resources);
        }
    }

    @Override
    public Drawable newDrawable(Resources resources, Resources.Theme theme) {
        switch (this.mode) {
            case 1:
                WrappedDrawable wrappedDrawable = new WrappedDrawable(null);
                // Same wrapping as above, but resources and theme are passed to the inner state.
                wrappedDrawable.delegate = ((Drawable.ConstantState) this.wrapped).newDrawable(resources, theme);
                wrappedDrawable.delegate.setCallback(wrappedDrawable.callback);
                return wrappedDrawable;
            default:
                // Mode 0 takes the platform default, which goes through newDrawable(Resources) to
                // the shared instance.
                return super.newDrawable(resources, theme);
        }
    }
}
