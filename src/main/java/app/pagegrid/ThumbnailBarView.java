/*
 * Shows a document's pages as a horizontal strip of thumbnails: a RecyclerView with a
 * PageGridAdapter sits inside this view and is rebuilt whenever the document, the view size or a
 * style value changes. Page changes from the document and taps from ThumbnailViewHolder both go
 * through onPageChanged, which maps the page, moves the strip and refreshes the old and new
 * selected items. currentPage, pendingPage, pendingState, pendingScrollPage and
 * ignoreNextPageChange carry that state between calls. Layout and adapter building return early
 * until setDocument has supplied a document.
 */
package app.pagegrid;

import com.raltalor.axelspringer.tablet.welt.R;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.size.ParcelableSizeHolder;
import app.size.PdfConfiguration;

import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.he;
import com.pspdfkit.internal.j6_2;
import com.pspdfkit.internal.ld;
import com.pspdfkit.internal.mn;
import com.pspdfkit.internal.qi;
import com.pspdfkit.ui.m_2;
import com.pspdfkit.ui.n_2;
import com.pspdfkit.ui.t0_2;
import com.pspdfkit.ui.thumbnail.ScrollableThumbnailBarLayoutManager;
import com.pspdfkit.utils.Size;

import functions.Combiner;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;

import pdf.model.CallbackHandler;
import pdf.model.DocumentSource;
import pdf.model.PageEdge;

import provider.AnnotationHinterProvider;

import app.dispatch.DispatchRunnable;

import ui.listener.DocumentListener;
import ui.listener.ViewVisibilityListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ThumbnailBarView extends com.pspdfkit.internal.views.utils.a_2 implements m_2, PageTapListener, ThumbnailBarHost {
	/**
	 * Equals the selected border's stroke width. It is counted on both sides of a thumbnail when
	 * measuring the bar and when sizing scroll steps.
	 */
	public final int borderWidth;
	public final Paint borderPaint;
	public ld document;
	public ParcelableSizeHolder configuration;
	public boolean rightEdgeBinding;
	public boolean reverseLayout;
	public PageGridAdapter adapter;
	public final RecyclerView recyclerView;
	public final ScrollableThumbnailBarLayoutManager layoutManager;
	/**
	 * Page to select once an adapter exists. It is set by a state restore or by a page change that
	 * arrives with no adapter, and is handed to each new PageGridAdapter.
	 */
	public Integer pendingPage;
	/**
	 * Layout manager state from a restore; the next onPageChanged applies it and clears it.
	 */
	public Parcelable pendingState;
	/**
	 * Stays -1 until setDocument sees a new document and resets it to 0.
	 */
	public int currentPage = -1;
	/**
	 * Page that a tap asked for, or -1 when none is pending.
	 */
	public int pendingScrollPage;
	/**
	 * Set after a tap so that the document's echo of that page change is not handled a second
	 * time.
	 */
	public boolean ignoreNextPageChange = false;
	public t0_2 onPageChangedListener;
	public final mn thumbnailStyle;
	/**
	 * Page indices from onPageUpdated. Because this is a set, repeated updates of one page are
	 * kept only once.
	 */
	public final HashSet<Integer> updatedPages;
	public final ArrayList<DispatchRunnable> pendingRunnables;
	public int thumbnailWidth;
	public int thumbnailHeight;
	public final int selectedPadding;
	public final int itemPadding;
	public int backgroundColor;
	public final Paint selectedBorderPaint;
	public final BehaviorProcessor drawableProviders;
	public final BehaviorProcessor documentSubject;


	public ThumbnailBarView(Context context) {
		super(context, null, 2130969789);
		this.pendingScrollPage = -1;
		this.updatedPages = new HashSet<>();
		this.pendingRunnables = new ArrayList<>();
		this.backgroundColor = 0;
		this.drawableProviders = BehaviorProcessor.create();
		this.documentSubject = BehaviorProcessor.create();
		this.reverseLayout = false;
		this.rightEdgeBinding = false;
		setId(R.id.pspdf__thumbnail_bar);
		float density = context.getResources().getDisplayMetrics().density;
		Paint paint = new Paint();
		this.borderPaint = paint;
		Paint.Style style = Paint.Style.STROKE;
		paint.setStyle(style);
		// With density 2, the normal border is 2 px wide and the selected border 2 * 4 * 2 = 16
		// px. SRC_IN draws a stroke only where the target already has pixels.
		paint.setStrokeWidth(density * 1.0f);
		paint.setAntiAlias(true);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		Paint paint2 = new Paint();
		this.selectedBorderPaint = paint2;
		paint2.setStyle(style);
		paint2.setStrokeWidth(density * 4.0f * 2.0f);
		paint2.setAntiAlias(true);
		paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// Both paddings share one value, 4 dp, which is 8 px at density 2.
		int padding = (int) (density * 4.0f);
		this.selectedPadding = padding;
		this.itemPadding = padding;
		// Lets the strip draw into the padding area instead of being clipped at it.
		setClipToPadding(false);
		this.recyclerView = new RecyclerView(getContext(), null);
		this.layoutManager = new ScrollableThumbnailBarLayoutManager(getContext());
		// Orientation 0 is horizontal. Over-scroll mode 2 turns over-scroll effects off.
		this.layoutManager.setOrientation(0);
		this.recyclerView.setLayoutManager(this.layoutManager);
		this.recyclerView.setHasFixedSize(true);
		this.recyclerView.setOverScrollMode(2);
		// Read from the paint after its stroke width is set, so with density 2 it is 16.
		this.borderWidth = (int) this.selectedBorderPaint.getStrokeWidth();
		this.thumbnailStyle = new mn(getContext());
		// Runs before any document is set, so it only applies colours and sizes; its
		// rebuildAdapter call returns at once.
		refreshAppearance();
		// combineLatest emits only after both processors have a value, then again on each new
		// value from either. documentSubject gets its values from rebuildAdapter and
		// drawableProviders from setDrawableProviders.
		Flowable.combineLatest(this.documentSubject, this.drawableProviders, getCombiner()).subscribe(new CallbackHandler(16));
	}

	private Combiner getCombiner() {
		return new com.pspdfkit.internal.views.document.editor.c_2(1);
	}

	/**
	 * Copies colours and sizes from thumbnailStyle into the paints and size fields, then rebuilds
	 * the adapter so that existing items pick them up.
	 */
	public final void refreshAppearance() {
		setBackgroundColor(0);
		this.borderPaint.setColor(this.thumbnailStyle.a);
		this.selectedBorderPaint.setColor(this.thumbnailStyle.b);
		this.thumbnailWidth = this.thumbnailStyle.c;
		this.thumbnailHeight = this.thumbnailStyle.d;
		if (this.thumbnailStyle.e && this.document != null) {
			// The width follows the narrowest page of the document.
			float ratio = Float.MAX_VALUE;
			for (int i = 0; i < this.document.getPageCount(); i++) {
				Size pageSize = this.document.getPageSize(i);
				ratio = Math.min(ratio, pageSize.width / pageSize.height);
			}
			// Example: pages of 600x800 and 800x600 give ratios 0.75 and 1.33. The minimum, 0.75,
			// with height 100 gives width 75.
			this.thumbnailWidth = (int) (this.thumbnailHeight * ratio);
			// Written back so that getThumbnailWidth and the next adapter, which receives
			// thumbnailStyle, see the derived width.
			this.thumbnailStyle.c = this.thumbnailWidth;
		}
		rebuildAdapter(this.configuration);
		invalidate();
	}

	/**
	 * Replaces the adapter whole rather than updating it. It returns early without a document, so
	 * callers may call it at any time.
	 */
	public final void rebuildAdapter(ParcelableSizeHolder configuration) {
		if (this.document == null) {
			return;
		}
		// The RecyclerView is removed from this layout first and added back at index 0 below, so
		// after a rebuild it is the only child.
		removeAllViewsInLayout();
		this.recyclerView.setAdapter(null);
		this.adapter = null;
		// documentSubject emits a wrapper of null before the wrapper of the new adapter, so
		// combineLatest sees the old adapter removed before the new one arrives.
		this.documentSubject.onNext(new qi(null));
		this.adapter = new PageGridAdapter(getContext(), this.document, this.selectedPadding, this.borderPaint, this.selectedBorderPaint, configuration, this, this.thumbnailStyle, this.pendingPage);
		this.recyclerView.setAdapter(this.adapter);
		// With right-edge binding, the thumbnails are laid out from the right.
		this.layoutManager.setReverseLayout(this.document.getPageBinding() == PageEdge.RIGHT_EDGE);
		this.documentSubject.onNext(new qi(this.adapter));
		// -2 and -1 are wrap-content width and match-parent height. addViewInLayout does not
		// request a layout itself, hence the requestLayout after it.
		addViewInLayout(this.recyclerView, 0, new ViewGroup.LayoutParams(-2, -1), false);
		requestLayout();
	}

	@Override
	public final boolean isDisplayed() {
		return false;
	}

	@Override
	public final void show() {
	}

	@Override
	public final void hide() {
	}

	@Override
	public final void clearDocument() {
		// Once the document is null, layout and rebuild calls return early until setDocument runs
		// again.
		this.document = null;
		removeAllViews();
	}

	@Override
	public final void onRestoreInstanceState(Parcelable parcelable) {
		if (!(parcelable instanceof ThumbnailBarSavedState)) {
			// State of any other type goes to the superclass unchanged.
			super.onRestoreInstanceState(parcelable);
			return;
		}
		ThumbnailBarSavedState thumbnailBarSavedState = (ThumbnailBarSavedState) parcelable;
		super.onRestoreInstanceState(thumbnailBarSavedState.getSuperState());
		// Nothing is applied here; the saved page and layout state wait for the next
		// onPageChanged.
		this.pendingPage = Integer.valueOf(thumbnailBarSavedState.scrollPosition);
		this.pendingState = thumbnailBarSavedState.layoutManagerState;
	}

	@Override
	public final Parcelable onSaveInstanceState() {
		Parcelable onSaveInstanceState = super.onSaveInstanceState();
		ThumbnailBarSavedState thumbnailBarSavedState = new ThumbnailBarSavedState(onSaveInstanceState);
		PageGridAdapter pageGridAdapter = this.adapter;
		if (pageGridAdapter != null) {
			// Without an adapter, scrollPosition keeps its default of 0.
			thumbnailBarSavedState.scrollPosition = pageGridAdapter.selectedPage;
		}
		RecyclerView recyclerView = this.recyclerView;
		if (recyclerView != null && recyclerView.getLayoutManager() != null) {
			thumbnailBarSavedState.layoutManagerState = this.recyclerView.getLayoutManager().onSaveInstanceState();
		}
		return thumbnailBarSavedState;
	}

	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		if (this.document == null) {
			// Without a document there is no layout pass, and children keep their previous bounds.
			return;
		}
		int width = right - left;
		int height = bottom - top;
		for (int i = 0; i < getChildCount(); i++) {
			View childAt = getChildAt(i);
			// Each child is centred horizontally and inset by itemPadding at top and bottom. A
			// width of 1000 and a child of 600 give an offset of 200, so the child spans 200..800.
			int horizontalOffset = (width - childAt.getMeasuredWidth()) / 2;
			int padding = this.itemPadding;
			childAt.layout(horizontalOffset, padding, width - horizontalOffset, height - padding);
		}
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
		}
		// The height is fixed to both paddings, the thumbnail and both border widths. With density
		// 2 and a thumbnail height of 100: 8 * 2 + 100 + 16 * 2 = 148.
		setMeasuredDimension(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec((this.itemPadding * 2) + this.thumbnailHeight + (this.borderWidth * 2), 1073741824));
	}

	@Override
	public void setBackgroundColor(int color) {
		// Stored so that getBackgroundColor can return it without reading the background drawable.
		this.backgroundColor = color;
		super.setBackgroundColor(color);
	}

	@Override
	public final boolean fitSystemWindows(Rect rect) {
		super.fitSystemWindows(rect);
		// Returning false leaves the insets unconsumed, so they keep being dispatched to other
		// views.
		return false;
	}

	@Override
	public final boolean a() {
		return ((ColorDrawable) getBackground()).getColor() == 0;
	}

	@Override
	public final void addOnVisibilityChangedListener(ViewVisibilityListener listener) {
	}

	@Override
	public final void removeOnVisibilityChangedListener(ViewVisibilityListener listener) {
	}

	@Override
	public DocumentListener getDocumentListener() {
		return this;
	}

	@Override
	public n_2 getPSPDFViewType() {
		return n_2.VIEW_THUMBNAIL_BAR;
	}

	@Override
	public final void setDocument(DocumentSource document, ParcelableSizeHolder configuration) {
		cl.a(document, "document", null);
		cl.a(configuration, "configuration", null);
		// 8 is View.GONE. A gone bar keeps its previous document and configuration.
		if (getVisibility() == 8) {
			return;
		}
		// This is a reference comparison, so passing the same document again keeps currentPage.
		boolean documentChanged = this.document != document;
		this.document = (ld) document;
		this.rightEdgeBinding = ((PdfConfiguration) configuration).firstPageAlwaysSingle;
		this.reverseLayout = j6_2.a(getContext(), configuration, this.document);
		this.configuration = configuration;
		if (documentChanged) {
			this.currentPage = 0;
		}
		removeAllViews();
		// Only a view with a size can build the strip. Otherwise a one-shot
		// ThumbnailBarLayoutListener runs the same two steps after the next layout pass; each
		// unsized call adds its own listener.
		if (getWidth() > 0 && getHeight() > 0) {
			refreshAppearance();
			rebuildAdapter(configuration);
		} else {
			getViewTreeObserver().addOnGlobalLayoutListener(new ThumbnailBarLayoutListener(this, configuration));
		}
	}

	@Override
	public void setDrawableProviders(List<AnnotationHinterProvider> list) {
		// The BehaviorProcessor keeps the latest list, so the list counts for combineLatest even
		// when it arrives before the first adapter.
		this.drawableProviders.onNext(list);
	}

	@Override
	public void setThumbnailWidth(int width) {
		// Updates the style, pushes the value into the live adapter's render settings and
		// refreshes its paints. refreshAppearance then rebuilds the adapter from the style anyway.
		this.thumbnailStyle.c = width;
		PageGridAdapter pageGridAdapter = this.adapter;
		if (pageGridAdapter != null) {
			pageGridAdapter.renderSettings.c = width;
			pageGridAdapter.updatePaints();
		}
		refreshAppearance();
	}

	@Override
	public void setThumbnailHeight(int height) {
		// Same sequence as setThumbnailWidth; the border colour setters below follow it too.
		this.thumbnailStyle.d = height;
		PageGridAdapter pageGridAdapter = this.adapter;
		if (pageGridAdapter != null) {
			pageGridAdapter.renderSettings.d = height;
			pageGridAdapter.updatePaints();
		}
		refreshAppearance();
	}

	@Override
	public int getThumbnailWidth() {
		return this.thumbnailStyle.c;
	}

	@Override
	public int getThumbnailHeight() {
		return this.thumbnailStyle.d;
	}

	@Override
	public void setUsePageAspectRatio(boolean usePageAspectRatio) {
		// Only the style flag changes here. refreshAppearance recomputes the width from page
		// shapes when the flag is set and a document exists.
		this.thumbnailStyle.e = usePageAspectRatio;
		refreshAppearance();
	}

	@Override
	public void setSelectedThumbnailBorderColor(int color) {
		this.thumbnailStyle.b = color;
		PageGridAdapter pageGridAdapter = this.adapter;
		if (pageGridAdapter != null) {
			pageGridAdapter.renderSettings.b = color;
			pageGridAdapter.updatePaints();
		}
		refreshAppearance();
	}

	@Override
	public int getSelectedThumbnailBorderColor() {
		return this.thumbnailStyle.b;
	}

	@Override
	public void setThumbnailBorderColor(int color) {
		this.thumbnailStyle.a = color;
		PageGridAdapter pageGridAdapter = this.adapter;
		if (pageGridAdapter != null) {
			pageGridAdapter.renderSettings.a = color;
			pageGridAdapter.updatePaints();
		}
		refreshAppearance();
	}

	@Override
	public int getThumbnailBorderColor() {
		return this.thumbnailStyle.a;
	}

	@Override
	public void setOnPageChangedListener(t0_2 listener) {
		this.onPageChangedListener = listener;
	}

	public t0_2 getOnPageChangedListener() {
		return this.onPageChangedListener;
	}

	@Override
	public void setRedactionAnnotationPreviewEnabled(boolean enabled) {
		PageGridAdapter pageGridAdapter = this.adapter;
		// Without an adapter nothing is stored; only the current adapter's flag changes.
		if (pageGridAdapter == null || pageGridAdapter.renderAnnotations == enabled) {
			return;
		}
		pageGridAdapter.renderAnnotations = enabled;
	}

	public int getBackgroundColor() {
		return this.backgroundColor;
	}

	public int getSelectedPage() {
		PageGridAdapter pageGridAdapter = this.adapter;
		if (pageGridAdapter == null) {
			// Returns 0 when no adapter exists, the same value as a selection of the first page.
			return 0;
		}
		return pageGridAdapter.selectedPage;
	}

	public int getItemCount() {
		PageGridAdapter pageGridAdapter = this.adapter;
		if (pageGridAdapter == null) {
			return 0;
		}
		// Counts the adapter's document, so the result is 0 until the first rebuild.
		return pageGridAdapter.document.getPageCount();
	}

	@Override
	public final void onPageChanged(DocumentSource document, int pageIndex) {
		// A pending restore takes priority over the page passed in. The saved layout state is
		// applied, the saved page is passed on only when it is not fully visible, and pageIndex is
		// not used on this path.
		if (this.pendingState != null) {
			this.recyclerView.getLayoutManager().onRestoreInstanceState(this.pendingState);
			this.pendingState = null;
			Integer num = this.pendingPage;
			if (num != null) {
				this.currentPage = num.intValue();
				if (this.layoutManager.findLastCompletelyVisibleItemPosition() < this.currentPage || this.layoutManager.findFirstCompletelyVisibleItemPosition() > this.currentPage) {
					this.layoutManager.r(this.pendingPage, this.thumbnailWidth + (this.selectedPadding * 2) + (this.borderWidth * 2), this.recyclerView, this.reverseLayout);
					return;
				}
				return;
			}
			return;
		}
		// After a tap, events are dropped until one reports the tapped page. That event clears the
		// flag and pendingScrollPage, so the next change is handled normally.
		boolean ignore = this.ignoreNextPageChange;
		if (ignore) {
			if (this.pendingScrollPage == pageIndex) {
				this.ignoreNextPageChange = false;
				this.pendingScrollPage = -1;
				return;
			}
			return;
		}
		boolean reverseLayout = this.reverseLayout;
		if (reverseLayout) {
			// Reverse layout selects the first page of each pair. Without rightEdgeBinding, pages
			// 0 and 1 give 0 and pages 2 and 3 give 2; with it, 0 gives 0, pages 1 and 2 give 1,
			// and pages 3 and 4 give 3.
			if (pageIndex == 0) {
				this.currentPage = 0;
			} else if (pageIndex == 1 && !this.rightEdgeBinding) {
				this.currentPage = 0;
			} else if (!this.rightEdgeBinding ^ !(pageIndex % 2 == 0)) {
				this.currentPage = pageIndex;
			} else {
				this.currentPage = pageIndex - 1;
			}
		} else {
			this.currentPage = pageIndex;
		}
		// The step size is one full item: with width 75, padding 8 and border 16, it is 75 + 16 +
		// 32 = 123.
		this.layoutManager.r(this.currentPage, this.thumbnailWidth + (this.selectedPadding * 2) + (this.borderWidth * 2), this.recyclerView, reverseLayout);
		PageGridAdapter pageGridAdapter = this.adapter;
		if (pageGridAdapter != null) {
			int newPage = this.currentPage;
			if (pageGridAdapter.spreadMode) {
				// previousPage is read before selectedPage is overwritten, so the checks below
				// still see the old selection. The new page then goes through the same three
				// cases.
				int previousPage = pageGridAdapter.selectedPage;
				pageGridAdapter.selectedPage = newPage;
				ld adapterDocument = pageGridAdapter.document;
				int pageCount = adapterDocument.getPageCount();
				boolean adapterRightEdgeBinding = pageGridAdapter.reverseOrder;
				// Refreshes the old and the new selection together with the other page of their spread.
				if (he.a(previousPage, pageCount, adapterRightEdgeBinding)) {
					pageGridAdapter.notifyItemChanged(previousPage);
				} else if (he.a(previousPage, adapterRightEdgeBinding, false)) {
					pageGridAdapter.notifyItemChanged(previousPage);
					pageGridAdapter.notifyItemChanged(previousPage + 1);
				} else {
					pageGridAdapter.notifyItemChanged(previousPage);
					pageGridAdapter.notifyItemChanged(previousPage - 1);
				}
				if (he.a(pageGridAdapter.selectedPage, adapterDocument.getPageCount(), adapterRightEdgeBinding)) {
					pageGridAdapter.notifyItemChanged(pageGridAdapter.selectedPage);
				} else if (he.a(pageGridAdapter.selectedPage, adapterRightEdgeBinding, false)) {
					pageGridAdapter.notifyItemChanged(pageGridAdapter.selectedPage);
					pageGridAdapter.notifyItemChanged(pageGridAdapter.selectedPage + 1);
				} else {
					pageGridAdapter.notifyItemChanged(pageGridAdapter.selectedPage);
					pageGridAdapter.notifyItemChanged(pageGridAdapter.selectedPage - 1);
				}
			} else {
				// For single pages, only the two items whose selection changed are redrawn; when
				// the two are equal, that item is redrawn twice.
				int previousPage = pageGridAdapter.selectedPage;
				pageGridAdapter.selectedPage = newPage;
				pageGridAdapter.notifyItemChanged(previousPage);
				pageGridAdapter.notifyItemChanged(pageGridAdapter.selectedPage);
			}
		} else {
			// Kept for the next rebuildAdapter, which passes it to the new adapter.
			this.pendingPage = Integer.valueOf(this.currentPage);
		}
	}

	@Override
	public final void onPageUpdated(DocumentSource document, int pageIndex) {
		// Each call posts its own runnable after 100 ms, even for a page already in the set; the
		// runnables are also kept in pendingRunnables.
		this.updatedPages.add(pageIndex);
		DispatchRunnable dispatchRunnable = new DispatchRunnable(11, this);
		this.pendingRunnables.add(dispatchRunnable);
		postDelayed(dispatchRunnable, 100L);
	}

	@Override
	public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		ParcelableSizeHolder parcelableSizeHolder;
		// Rebuilds only on a real change to a non-zero size, and only once both a document and a
		// configuration are present. The first sizing from 0x0 also counts as a change.
		if (this.document != null && (parcelableSizeHolder = this.configuration) != null && width > 0 && height > 0 && (oldWidth != width || oldHeight != height)) {
			rebuildAdapter(parcelableSizeHolder);
		}
	}
}
