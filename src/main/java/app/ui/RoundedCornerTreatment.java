/*
 * Draws a rounded corner as a 90-degree arc starting at 180 degrees, sized by the product of both
 * arguments, followed by a line to the arc's end.
 */
package app.ui;

import common.NullChecks;

public final class RoundedCornerTreatment extends NullChecks {
    @Override
    public void addCornerPath(ShapePath shapePath, float f, float f2) {
        shapePath.addArc(f2 * f, 180.0f, 90.0f);
        double d = (double) f2;
        double d2 = (double) f;
        // Since sin 90° is 1 and sin 0° is 0, the line ends at (f2 * f, 0).
        shapePath.lineTo((float) (Math.sin(Math.toRadians(90.0d)) * d * d2), (float) (Math.sin(Math.toRadians(0.0d)) * d * d2));
    }

    public RoundedCornerTreatment(int i) {
        super(i);
    }
}
