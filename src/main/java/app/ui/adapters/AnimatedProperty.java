/*
 * Adapts three kinds of animatable values to the android.util.Property get/set protocol, picked by
 * the mode each constructor fixes: an extended FAB's label opacity as a Float, a drawable's
 * top-left corner as a PointF, and an ImageView's image matrix. The field state carries what each
 * mode needs: the FabMotionStrategy for mode 0, a reusable Rect for mode 1 and a reusable Matrix
 * for mode 2. The mode-1 constructor leaves state null, so a Rect must be assigned to it before
 * get or set is called.
 */
package app.ui.adapters;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.widget.ImageView;

import animation.AnimationMath;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class AnimatedProperty extends Property {
    // 0: label opacity of a FAB, 1: drawable position, 2: image matrix.
    public final int mode;
    /**
     * Mode-dependent context or scratch object; get and set cast it to the type their mode
     * expects.
     */
    public Object state;

    public AnimatedProperty(FabMotionStrategy strategy) {
        super(Float.class, "LABEL_OPACITY_PROPERTY");
        this.mode = 0;
        this.state = strategy;
    }

    @Override
    public final Object get(Object obj) {
        switch (this.mode) {
            case 0:
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) obj;
                // Full alpha: the alpha of the color that F yields for the button's current
                // drawable state, falling back to the default color of the strategy's fab F list.
                int alpha = Color.alpha(extendedFloatingActionButton.F.getColorForState(extendedFloatingActionButton.getDrawableState(), ((FabMotionStrategy) this.state).fab.F.getDefaultColor()));
                // Opacity is the text's current alpha as a fraction of that full alpha, passed
                // through AnimationMath.lerp over 0..1; for example, text alpha 128 with full
                // alpha 255 gives 0.502/1.0 ≈ 0.502 as the lerp input.
                return Float.valueOf(AnimationMath.lerp(0.0f, 1.0f, (Color.alpha(extendedFloatingActionButton.getCurrentTextColor()) / 255.0f) / (alpha / 255.0f)));
            case 1:
                Drawable drawable = (Drawable) obj;
                Rect rect = (Rect) this.state;
                // Copies the bounds into the shared Rect instead of allocating, but the PointF
                // returned is new on each call.
                drawable.copyBounds(rect);
                return new PointF(rect.left, rect.top);
            default:
                ImageView imageView = (ImageView) obj;
                Matrix matrix = (Matrix) this.state;
                // Returns the shared Matrix itself, so a later get overwrites any value a caller
                // kept.
                matrix.set(imageView.getImageMatrix());
                return matrix;
        }
    }

    @Override
    public final void set(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) obj;
                Float f = (Float) obj2;
                int colorForState = extendedFloatingActionButton.F.getColorForState(extendedFloatingActionButton.getDrawableState(), ((FabMotionStrategy) this.state).fab.F.getDefaultColor());
                // Builds a single-color list with the state color's RGB and an alpha from lerp
                // between 0 and the full alpha fraction at f, converted back to the 0..255 range.
                ColorStateList valueOf = ColorStateList.valueOf(Color.argb((int) (AnimationMath.lerp(0.0f, Color.alpha(colorForState) / 255.0f, f.floatValue()) * 255.0f), Color.red(colorForState), Color.green(colorForState), Color.blue(colorForState)));
                // At exactly 1 the full F list is reapplied instead of the single color, so
                // per-state colors come back once the label is fully shown.
                if (f.floatValue() == 1.0f) {
                    extendedFloatingActionButton.g(extendedFloatingActionButton.F);
                    return;
                } else {
                    extendedFloatingActionButton.g(valueOf);
                    return;
                }
            case 1:
                Drawable drawable = (Drawable) obj;
                PointF pointF = (PointF) obj2;
                Rect rect = (Rect) this.state;
                drawable.copyBounds(rect);
                // offsetTo moves the rect but keeps its width and height; the float coordinates
                // are rounded to whole pixels.
                rect.offsetTo(Math.round(pointF.x), Math.round(pointF.y));
                drawable.setBounds(rect);
                return;
            default:
                ((ImageView) obj).setImageMatrix((Matrix) obj2);
                return;
        }
    }

    public AnimatedProperty(Class cls, String str) {
        super(cls, str);
        this.mode = 1;
    }

    public AnimatedProperty() {
        super(Matrix.class, "imageMatrixProperty");
        this.mode = 2;
        // Scratch matrix that get fills from the view and returns.
        this.state = new Matrix();
    }
}
