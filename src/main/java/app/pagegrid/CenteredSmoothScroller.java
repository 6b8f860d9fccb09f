/*
 * Smooth scroller that brings the target view to the centre of the RecyclerView rather than to one
 * edge. Its scroll time depends only on the distance and the screen density.
 */
package app.pagegrid;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CenteredSmoothScroller extends LinearSmoothScroller {
	public boolean reverseDirection;
	public final float pixelsPerDp;

	public CenteredSmoothScroller(Context context) {
		super(context);
		this.reverseDirection = false;
		this.pixelsPerDp = calculateSpeedPerPixel(context.getResources().getDisplayMetrics());
	}

	// Moves the centre of the view (its end when reverseDirection is set) to the centre of the box.
	@Override // androidx.recyclerview.widget.LinearSmoothScroller
	public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
		// Example: a box of 0..1000 and a view of 100..300 give 500 - 200 = 300. With
		// reverseDirection the divisor becomes 1, so the view's end is used and the result is 500
		// - 300 = 200.
		return ((boxEnd - boxStart) / 2 + boxStart) - ((((viewEnd - viewStart) / (2 - (this.reverseDirection ? 1 : 0))) + viewStart));
	}

	@Override // androidx.recyclerview.widget.LinearSmoothScroller
	public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
		return 50.0f / displayMetrics.densityDpi;
	}

	@Override // androidx.recyclerview.widget.LinearSmoothScroller
	public final int calculateTimeForScrolling(int dx) {
		// The factor is milliseconds per pixel. At 320 dpi it is 50 / 320 = 0.15625, so a 1000 px
		// scroll takes ceil(156.25) = 157 ms.
		return (int) Math.ceil(Math.abs(dx) * this.pixelsPerDp);
	}
}
