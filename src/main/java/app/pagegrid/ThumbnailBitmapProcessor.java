/*
 * Maps a rendered page bitmap to a framed thumbnail drawn into a prepared target bitmap. The
 * layers are an optional rounded background, the page inset by half the outline width, a
 * rectangular border and an optional rounded outline. In some cases one inset-wide strip is then
 * trimmed off one side. The input is only read; the result is the target bitmap or a bitmap
 * cropped from it.
 */
package app.pagegrid;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.pspdfkit.internal.he;
import com.pspdfkit.internal.ld;

import functions.Mapper;

import pdf.model.DocumentSource;

public final class ThumbnailBitmapProcessor implements Mapper {
	public final Paint borderPaint;
	public final Paint outlinePaint;
	public final Paint bitmapPaint;
	public final boolean drawFrame;
	public final Bitmap targetBitmap;
	/**
	 * Multiplied by the input's pixel area to give the outline width. scale and selectedPadding
	 * likewise give the border width and the corner radius.
	 */
	public final float outlineWidthRatio;
	public final float scale;
	public final float selectedPadding;
	public final int pageIndex;
	public final DocumentSource document;
	public final boolean checkEdge;
	public final boolean rightEdge;
	public final boolean leftEdge;

	public ThumbnailBitmapProcessor(Paint borderPaint, Paint outlinePaint, Paint bitmapPaint, boolean drawFrame, Bitmap targetBitmap, float outlineWidthRatio, float scale, float selectedPadding, int pageIndex, ld document, boolean checkEdge, boolean rightEdge, boolean leftEdge) {
		this.borderPaint = borderPaint;
		this.outlinePaint = outlinePaint;
		this.bitmapPaint = bitmapPaint;
		this.drawFrame = drawFrame;
		this.targetBitmap = targetBitmap;
		this.outlineWidthRatio = outlineWidthRatio;
		this.scale = scale;
		this.selectedPadding = selectedPadding;
		this.pageIndex = pageIndex;
		this.document = document;
		this.checkEdge = checkEdge;
		this.rightEdge = rightEdge;
		this.leftEdge = leftEdge;
	}

	@Override // functions.Mapper
	public final Object apply(Object bitmap) {
		Bitmap thumbnail = (Bitmap) bitmap;
		// The ratios are per pixel of area (PageGridAdapter divides by it), so every size below
		// scales with the area.
		float area = thumbnail.getWidth() * thumbnail.getHeight();
		int outlineWidth = (int) (this.outlineWidthRatio * area);
		// Example: a 100x150 input has an area of 15000. A ratio of 0.0002 gives an outline of 3
		// and an inset of (int) 1.5 = 1.
		int inset = (int) (outlineWidth * 0.5d);
		int borderWidth = (int) (this.scale * area);
		int cornerRadius = (int) (area * this.selectedPadding);
		// All drawing goes onto targetBitmap, using rectangles sized from the input.
		Canvas canvas = new Canvas(this.targetBitmap);
		Rect rect = new Rect(0, 0, thumbnail.getWidth(), thumbnail.getHeight());
		RectF rectF = new RectF(rect);
		Rect rect2 = new Rect(inset, inset, thumbnail.getWidth() - inset, thumbnail.getHeight() - inset);
		RectF rectF2 = new RectF(rect2);
		if (this.drawFrame) {
			float radius = cornerRadius;
			// Rounded background under the page, drawn with the bitmap paint.
			canvas.drawRoundRect(rectF, radius, radius, this.bitmapPaint);
		}
		canvas.drawBitmap(thumbnail, rect, rect2, this.bitmapPaint);
		// The paint is copied so that the shared paints keep their own stroke widths.
		Paint paint = new Paint(this.borderPaint);
		paint.setStrokeWidth(borderWidth);
		canvas.drawRect(rectF2, paint);
		if (this.drawFrame) {
			Paint paint2 = new Paint(this.outlinePaint);
			paint2.setStrokeWidth(outlineWidth);
			float radius2 = cornerRadius;
			canvas.drawRoundRect(rectF, radius2, radius2, paint2);
		}
		if (this.checkEdge) {
			DocumentSource document = this.document;
			boolean rightEdge = this.rightEdge;
			// With no document, the crop branch is taken.
			if (document == null || !he.a(this.pageIndex, document.getPageCount(), rightEdge)) {
				// Cuts the inset off one side of the bitmap.
				thumbnail = he.a(this.pageIndex, rightEdge, this.leftEdge) ? Bitmap.createBitmap(this.targetBitmap, 0, 0, this.targetBitmap.getWidth() - inset, this.targetBitmap.getHeight()) : Bitmap.createBitmap(this.targetBitmap, inset, 0, this.targetBitmap.getWidth() - inset, this.targetBitmap.getHeight());
			} else {
				thumbnail = this.targetBitmap;
			}
		} else {
			thumbnail = this.targetBitmap;
		}
		return thumbnail;
	}
}
