// Stand-in for PSPDFKit (com.pspdfkit.internal.cn): the placeholder of a page thumbnail: the page background in the
// page's size, with its border.
package com.pspdfkit.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class cn extends Drawable {
    private final Paint background = new Paint();
    private final int width;
    private final int height;
    private final Paint borderPaint;
    private final Paint selectedPaint;
    private final boolean selected;
    public final boolean alignStart;
    public final boolean alignEnd;

    public cn(int backgroundColor, int width, int height, Paint borderPaint, Paint selectedPaint, boolean selected,
            boolean alignStart, boolean alignEnd) {
        background.setColor(backgroundColor);
        this.width = width;
        this.height = height;
        this.borderPaint = borderPaint;
        this.selectedPaint = selectedPaint;
        this.selected = selected;
        this.alignStart = alignStart;
        this.alignEnd = alignEnd;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawRect(bounds, background);
        canvas.drawRect(bounds, selected ? selectedPaint : borderPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        background.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        background.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
