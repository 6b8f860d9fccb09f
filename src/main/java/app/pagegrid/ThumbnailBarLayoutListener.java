/*
 * Global-layout callback that ThumbnailBarView registers when setDocument runs before the bar has
 * a size.
 */
package app.pagegrid;

import android.view.ViewTreeObserver;

import app.size.ParcelableSizeHolder;

// Builds the thumbnails once the bar has been laid out.
public final class ThumbnailBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final ThumbnailBarView thumbnailBar;
	public final ParcelableSizeHolder configuration;

	public ThumbnailBarLayoutListener(ThumbnailBarView view, ParcelableSizeHolder configuration) {
		thumbnailBar = view;
		this.configuration = configuration;
	}

	@Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
	public final void onGlobalLayout() {
		// Removed first so it runs only once; otherwise every later layout pass would rebuild the
		// adapter again.
		thumbnailBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		// These are the same two steps that setDocument runs directly when the bar already has a
		// size.
		thumbnailBar.refreshAppearance();
		thumbnailBar.rebuildAdapter(configuration);
	}
}
