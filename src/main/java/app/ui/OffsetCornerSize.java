/*
 * Wraps another corner size and adds a fixed offset to it, never letting the result fall below
 * zero. Nested wrappers collapse into one offset around the innermost size.
 */
package app.ui;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
    public final CornerSize cornerSize;
    public final float offset;

    public OffsetCornerSize(float f, CornerSize cornerSize) {
        // Folds nested offsets into a single wrapper around the innermost size.
        while (cornerSize instanceof OffsetCornerSize) {
            f += ((OffsetCornerSize) cornerSize).offset;
            cornerSize = ((OffsetCornerSize) cornerSize).cornerSize;
        }
        // For example, an offset of 2 around an offset of 3 around s stores s with an offset of 5.
        this.cornerSize = cornerSize;
        this.offset = f;
    }

    @Override
    public float getCornerSize(RectF rectF) {
        // With a base of 4 and an offset of -6, the result is max(0, -2) = 0.
        return Math.max(0.0f, this.cornerSize.getCornerSize(rectF) + this.offset);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize offsetCornerSize = (OffsetCornerSize) obj;
        // Offsets are compared with !=, so a NaN offset never equals another.
        if (!this.cornerSize.equals(offsetCornerSize.cornerSize) || this.offset != offsetCornerSize.offset) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.cornerSize, Float.valueOf(this.offset)});
    }
}
