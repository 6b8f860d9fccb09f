// Stand-in for PSPDFKit (com.pspdfkit.utils.Size): a page size in PDF points.
package com.pspdfkit.utils;

public final class Size {
    public final float width;
    public final float height;

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** The same size with the longer side across. */
    public Size toLandscape() {
        return width >= height ? this : new Size(height, width);
    }

    /** The same size with the longer side upright. */
    public Size toPortrait() {
        return height >= width ? this : new Size(height, width);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Size)) {
            return false;
        }
        Size other = (Size) o;
        return Float.compare(width, other.width) == 0 && Float.compare(height, other.height) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Float.floatToIntBits(width) + Float.floatToIntBits(height);
    }

    @Override
    public String toString() {
        return "Size{" + width + " x " + height + "}";
    }
}
