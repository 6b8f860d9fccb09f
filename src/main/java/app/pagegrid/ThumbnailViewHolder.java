/*
 * Holds one thumbnail's container and image, and turns a click on the image into a page selection
 * on the ThumbnailBarView behind the listener.
 */
package app.pagegrid;

import com.raltalor.axelspringer.tablet.welt.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pspdfkit.internal.he;

import io.reactivex.disposables.Disposable;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	public Disposable pageSelectionHandler;
	public final FrameLayout container;
	public final ImageView imageView;
	public final PageTapListener thumbnailBar;

	public ThumbnailViewHolder(FrameLayout container, ImageView imageView, PageTapListener listener) {
		super(container);
		this.container = container;
		this.imageView = imageView;
		imageView.setOnClickListener(this);
		thumbnailBar = listener;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		// The page index comes from a view tag; clicks before the tag is set are ignored.
		if (imageView.getTag(R.id.pspdf__tag_key_page_index) == null) {
			return;
		}
		int intValue = ((Integer) imageView.getTag(R.id.pspdf__tag_key_page_index)).intValue();
		// The listener must be a ThumbnailBarView, because its fields are read directly.
		ThumbnailBarView thumbnailBarView = (ThumbnailBarView) thumbnailBar;
		// The click is ignored when there is no document, when the bar is empty, or while the
		// RecyclerView is animating.
		if (thumbnailBarView.document == null || thumbnailBarView.getChildCount() == 0 || thumbnailBarView.recyclerView.isAnimating()) {
			return;
		}
		if (thumbnailBarView.reverseLayout && !he.a(intValue, thumbnailBarView.rightEdgeBinding, false) && intValue > 0) {
			intValue--;
		}
		// Repeated taps on the current page, or on a page already pending, do nothing.
		if (intValue != thumbnailBarView.currentPage && thumbnailBarView.pendingScrollPage != intValue) {
			thumbnailBarView.pendingScrollPage = intValue;
			// Without a listener, pendingScrollPage is still recorded but the selection does not
			// move.
			if (thumbnailBarView.onPageChangedListener != null) {
				// The flag is cleared so the bar's own update runs, then set so that the change
				// coming back from the listener for this page is skipped in onPageChanged.
				thumbnailBarView.ignoreNextPageChange = false;
				thumbnailBarView.onPageChanged(thumbnailBarView.document, intValue);
				thumbnailBarView.ignoreNextPageChange = true;
				thumbnailBarView.onPageChangedListener.onPageChanged(thumbnailBarView, intValue);
			}
		}
	}
}
