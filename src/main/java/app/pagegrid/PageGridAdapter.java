/*
 * Binds one thumbnail view per page of the ld document to a RecyclerView. The constructor reads
 * the configuration flags (spread mode, first page single, right-edge binding) and calls
 * updatePaints, which copies colors and thumbnail size from the mn settings. onCreateViewHolder
 * builds a fixed-size frame around an ImageView. onBindViewHolder sets margins and gravity for the
 * page's place in a spread, shows a cn placeholder and starts an RxJava render. That render's
 * Disposable is kept on the holder so the next bind of the holder can pass it to gn.a;
 * isCurrentPage decides which paint marks the selected page or spread.
 */
package app.pagegrid;

import com.raltalor.axelspringer.tablet.welt.R;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pspdfkit.internal.cn;
import com.pspdfkit.internal.gn;
import com.pspdfkit.internal.he;
import com.pspdfkit.internal.j6_2;
import com.pspdfkit.internal.k8_2;
import com.pspdfkit.internal.ka;
import com.pspdfkit.internal.l5_2;
import com.pspdfkit.internal.ld;
import com.pspdfkit.internal.mn;
import com.pspdfkit.internal.ng;
import com.pspdfkit.internal.nj;
import com.pspdfkit.internal.t_2;
import com.pspdfkit.internal.w3_2;
import com.pspdfkit.internal.xr;
import com.pspdfkit.ui.s0_2;
import com.pspdfkit.utils.Size;

import callbacks.ThumbnailResultConsumer;
import pdf.model.CallbackHandler;
import pdf.model.PageEdge;
import app.size.ParcelableSizeHolder;
import app.size.PdfConfiguration;
import provider.AnnotationHinterProvider;
import rendering.RenderOptions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class PageGridAdapter extends RecyclerView.Adapter {
   /**
    * Starts empty; every bind asks each provider for the page's hinters and adds the non-empty
    * results to the render request.
    */
   public final ArrayList annotationProviders;
   /**
    * Copied from the configuration's excludedAnnotationTypes list, so later changes to that list
    * do not reach this one.
    */
   public final ArrayList annotationTypes;
   public final Context context;
   public final ld document;
   /**
    * This field and the other two ratio fields are recomputed by updatePaints as a length divided
    * by thumbnail width times height, and every bind passes them to a ThumbnailBitmapProcessor.
    */
   public float gapRatio;
   public final Paint highlightPaint;
   public float innerStrokeRatio;
   public final int pageBackground;
   public final PageTapListener pageTapListener;
   public final int pageSpacing;
   public final RenderOptions pageLayout;
   public final Paint primaryPaint;
   public final boolean rightEdgeBinding;
   public boolean renderAnnotations;
   public final mn renderSettings;
   /**
    * Holds the configuration's firstPageAlwaysSingle flag; it decides how pages pair into spreads
    * in isCurrentPage and is passed to he.a and to the bitmap processor.
    */
   public final boolean reverseOrder;
   public final Paint secondaryPaint;
   /**
    * Compared by isCurrentPage and defaulting to 0 when the constructor gets null; in spread mode
    * it is matched against the first page of a spread.
    */
   public int selectedPage;
   public final boolean spreadMode;
   public float strokeRatio;
   /**
    * Stroke width of secondaryPaint truncated to int and read once here; each holder adds it on
    * both sides of the thumbnail size.
    */
   public final int strokePadding;
   public int thumbnailHeight;
   public int thumbnailWidth;
   public final boolean useBackgroundTint;

   public PageGridAdapter(Context context, ld document, int pageSpacing, Paint primaryPaint, Paint secondaryPaint, ParcelableSizeHolder parcelableSizeHolder, PageTapListener pageTapListener, mn renderSettings, Integer selectedPage) {
      this.renderAnnotations = false;
      this.context = context;
      this.document = document;
      this.pageSpacing = pageSpacing;
      // The page background color and whether it is tinted both come from this RenderOptions, so
      // they stay fixed for the adapter's lifetime.
      RenderOptions options = l5_2.c(document, parcelableSizeHolder);
      this.pageLayout = options;
      this.pageBackground = options.pageBackground;
      this.useBackgroundTint = options.useBackgroundTint;
      this.annotationProviders = new ArrayList();
      // The holder must be a PdfConfiguration; any other ParcelableSizeHolder makes this cast
      // throw ClassCastException.
      this.annotationTypes = new ArrayList(((PdfConfiguration)parcelableSizeHolder).excludedAnnotationTypes);
      this.primaryPaint = primaryPaint;
      this.secondaryPaint = secondaryPaint;
      // Fill paint with bitmap filtering, passed to every ThumbnailBitmapProcessor as its
      // highlight paint.
      Paint paint = new Paint();
      paint.setStyle(Paint.Style.FILL);
      paint.setFilterBitmap(true);
      this.highlightPaint = paint;
      this.pageTapListener = pageTapListener;
      this.strokePadding = (int)secondaryPaint.getStrokeWidth();
      this.spreadMode = j6_2.a(context, parcelableSizeHolder, document);
      this.reverseOrder = ((PdfConfiguration)parcelableSizeHolder).firstPageAlwaysSingle;
      // A null settings object is replaced by a new mn built from the context, so renderSettings
      // is non-null from here on.
      if (renderSettings == null) {
         renderSettings = new mn(context);
      }

      this.renderSettings = renderSettings;
      if (selectedPage != null) {
         this.selectedPage = selectedPage;
      } else {
         this.selectedPage = 0;
      }

      boolean rightEdge;
      if (document.getPageBinding() == PageEdge.RIGHT_EDGE) {
         rightEdge = true;
      } else {
         rightEdge = false;
      }

      this.rightEdgeBinding = rightEdge;
      // Must come last because it reads renderSettings and both paints, all of which are assigned
      // above.
      this.updatePaints();
   }

   /**
    * Copies the colors and thumbnail size from renderSettings into the paints and fields, then
    * divides each length by width times height. For example, c = 100 and d = 150 give an area of
    * 15000, so a stroke width of 3 gives 0.0002 and the fixed gap of 15 gives 0.001. A zero width
    * or height makes the area 0 and the ratios infinite, or NaN when the stroke width is 0.
    * Holders already created keep their old size.
    */
   public final void updatePaints() {
      mn settings = this.renderSettings;
      this.primaryPaint.setColor(settings.a);
      this.secondaryPaint.setColor(settings.b);
      this.thumbnailWidth = settings.c;
      this.thumbnailHeight = settings.d;
      float area = (float)(settings.c * settings.d);
      this.innerStrokeRatio = this.secondaryPaint.getStrokeWidth() / area;
      this.strokeRatio = this.primaryPaint.getStrokeWidth() / area;
      this.gapRatio = 15.0F / area;
   }

   // In spread mode the page is first mapped to the first page of its spread.
   public final boolean isCurrentPage(int position) {
      // With reverseOrder false, pages pair as 0–1 and 2–3, so position 3 becomes 2 and position 4
      // stays. With reverseOrder true, page 0 stands alone and pages pair as 1–2 and 3–4, so
      // position 2 becomes 1 and position 3 stays. Outside spread mode the position is compared
      // unchanged.
      if (this.spreadMode) {
         if (position == 0) {
            position = 0;
         } else {
            boolean firstPageAlwaysSingle = this.reverseOrder;
            if (position == 1 && !firstPageAlwaysSingle) {
               position = 0;
            } else if (!(!firstPageAlwaysSingle ^ !(position % 2 == 0))) {
               position--;
            }
         }
      }

      if (position == this.selectedPage) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int getItemCount() {
      return this.document.getPageCount();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ThumbnailViewHolder viewHolder = (ThumbnailViewHolder)holder;
      // The holder's previous Disposable is passed to gn.a before this bind replaces it at the end
      // of the method.
      gn.a(viewHolder.pageSelectionHandler);
      boolean rightEdgeBinding = this.rightEdgeBinding;
      int pageSpacing = this.pageSpacing;
      boolean spreadMode = this.spreadMode;
      boolean reverseOrder = this.reverseOrder;
      ld document = this.document;
      View container = viewHolder.container;
      // Margins are set on every bind because a recycled holder still carries the margins of the
      // position it showed before. In spread mode, the first and last positions get spacing only
      // on their inner side when he.a(position, count, reverseOrder) is true, and no margins
      // otherwise. Other pages get spacing on one side, chosen by he.a(position, reverseOrder,
      // rightEdgeBinding).
      if (spreadMode) {
         if (position == 0) {
            if (he.a(position, document.getPageCount(), reverseOrder)) {
               ((RecyclerView.LayoutParams)container.getLayoutParams()).setMargins(0, 0, pageSpacing, 0);
            } else {
               ((RecyclerView.LayoutParams)container.getLayoutParams()).setMargins(0, 0, 0, 0);
            }
         } else if (position == document.getPageCount() - 1) {
            if (he.a(position, document.getPageCount(), reverseOrder)) {
               ((RecyclerView.LayoutParams)container.getLayoutParams()).setMargins(pageSpacing, 0, 0, 0);
            } else {
               ((RecyclerView.LayoutParams)container.getLayoutParams()).setMargins(0, 0, 0, 0);
            }
         } else if (he.a(position, reverseOrder, rightEdgeBinding)) {
            ((RecyclerView.LayoutParams)container.getLayoutParams()).setMargins(pageSpacing, 0, 0, 0);
         } else {
            ((RecyclerView.LayoutParams)container.getLayoutParams()).setMargins(0, 0, pageSpacing, 0);
         }
      } else if (document.getPageCount() != 1) {
         if (position == 0) {
            ((RecyclerView.LayoutParams)container.getLayoutParams()).setMargins(0, 0, pageSpacing, 0);
         } else if (position == document.getPageCount() - 1) {
            ((RecyclerView.LayoutParams)container.getLayoutParams()).setMargins(pageSpacing, 0, 0, 0);
         } else {
            ((RecyclerView.LayoutParams)container.getLayoutParams()).setMargins(pageSpacing, 0, pageSpacing, 0);
         }
      } else {
         ((RecyclerView.LayoutParams)container.getLayoutParams()).setMargins(0, 0, 0, 0);
      }

      Size pageSize = document.getPageSize(position);
      boolean isCurrent = this.isCurrentPage(position);
      ImageView imageView = viewHolder.imageView;
      boolean alignStart;
      boolean alignEnd;
      // The same he.a tests pick the image gravity and the alignStart and alignEnd flags passed to
      // the placeholder. Outside spread mode both flags stay false and the gravity set at creation
      // is kept.
      if (spreadMode) {
         int gravity;
         if (he.a(position, document.getPageCount(), reverseOrder)) {
            alignStart = false;
            alignEnd = false;
            gravity = 17;
         } else if (he.a(position, reverseOrder, rightEdgeBinding)) {
            alignEnd = true;
            alignStart = false;
            gravity = 8388629;
         } else {
            gravity = 8388627;
            alignStart = true;
            alignEnd = false;
         }

         ((FrameLayout.LayoutParams)imageView.getLayoutParams()).gravity = gravity;
      } else {
         alignEnd = false;
         alignStart = false;
      }

      int backgroundColor;
      if (this.useBackgroundTint) {
         backgroundColor = k8_2.c(this.pageBackground);
      } else {
         backgroundColor = this.pageBackground;
      }

      int width = (int)pageSize.width;
      int height = (int)pageSize.height;
      Paint borderPaint;
      // The current page's border uses secondaryPaint and other pages use primaryPaint;
      // secondaryPaint is also passed on its own as the selection paint.
      if (isCurrent) {
         borderPaint = this.secondaryPaint;
      } else {
         borderPaint = this.primaryPaint;
      }

      Paint selectedPaint = this.secondaryPaint;
      imageView.setImageDrawable(new cn(backgroundColor, width, height, borderPaint, selectedPaint, isCurrent, alignStart, alignEnd));
      // Page numbers in the description are 1-based, so position 0 reads as page 1.
      imageView.setContentDescription(this.context.getResources().getString(R.string.pspdf__page_with_number, new Object[]{position + 1}));
      Disposable disposable;
      // A zero thumbnail height skips rendering; the holder then stores an EmptyDisposable so the
      // next bind still has a Disposable to pass to gn.a.
      if (this.thumbnailHeight == 0) {
         disposable = EmptyDisposable.INSTANCE;
      } else {
         Size size = document.getPageSize(position);
         double aspectRatio = (double)size.width / (double)size.height;
         int bitmapHeight = this.thumbnailHeight;
         // The width follows the page's aspect ratio at the fixed thumbnail height, so a 600 by
         // 800 page at height 200 gives 150. Math.max keeps the width at least 1, because a 1 by
         // 1000 page would give 0.2 and truncate to 0.
         int bitmapWidth = Math.max((int)((double)bitmapHeight * aspectRatio), 1);
         long startTime = SystemClock.uptimeMillis();
         Drawable previousDrawable = imageView.getDrawable();
         // The bitmap tagged on the view by its previous bind is passed to ng.h().d before two new
         // bitmaps of the same size are requested. The tags then record the new bitmap and this
         // page index.
         ng.h().d((Bitmap)imageView.getTag(R.id.pspdf__tag_key_bitmap));
         Bitmap bitmap = ng.h().a(bitmapWidth, bitmapHeight);
         Bitmap overlayBitmap = ng.h().a(bitmapWidth, bitmapHeight);
         imageView.setTag(R.id.pspdf__tag_key_bitmap, bitmap);
         imageView.setTag(R.id.pspdf__tag_key_page_index, Integer.valueOf(position));
         // The request size is read from the bitmap actually returned, not from the computed width
         // and height.
         w3_2.a_2 builder = (ka.a_2)((ka.a_2)((ka.a_2)((ka.a_2)((ka.a_2)(new ka.a_2(document, position)).c(3)).b(this.pageLayout).b(bitmap.getWidth())).a(bitmap.getHeight())).a(Integer.valueOf(0))).a(this.annotationTypes);
         ArrayList annotations = new ArrayList<>();

         for(AnnotationHinterProvider provider : (ArrayList<AnnotationHinterProvider>)this.annotationProviders) {
            List pageAnnotations = provider.createHinters(document, position);
            // Providers may return null or an empty list; both are skipped.
            if (pageAnnotations != null && !pageAnnotations.isEmpty()) {
               annotations.addAll(pageAnnotations);
            }
         }

         ka options = ((ka.a_2)((ka.a_2)builder.a((List)annotations)).a(this.renderAnnotations)).b();
         // The pipeline holds the view only weakly, so a pending render does not keep a recycled
         // or detached view reachable.
         WeakReference reference = new WeakReference<>(imageView);
         Single single = nj.a(options).observeOn(((t_2)ng.v()).a(5));
         // The current-page state and the ratios are captured now, so a later change of selection
         // or a later updatePaints call does not affect a render already started.
         Single processed = single.map(new ThumbnailBitmapProcessor(this.primaryPaint, this.secondaryPaint, this.highlightPaint, this.isCurrentPage(position), overlayBitmap, this.innerStrokeRatio, this.strokeRatio, this.gapRatio, position, this.document, this.spreadMode, this.reverseOrder, this.rightEdgeBinding));
         Resources resources = imageView.getResources();
         // Results from nj.a are observed on the ng.v() scheduler, where both map steps run. The
         // final observeOn delivers to ThumbnailResultConsumer on the Android main thread, and
         // errors go to CallbackHandler(18).
         disposable = processed.map(new s0_2(resources, true, startTime, previousDrawable)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ThumbnailResultConsumer(this, reference, position, 1), new CallbackHandler(18));
      }

      viewHolder.pageSelectionHandler = disposable;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Context context = this.context;
      FrameLayout layout = new FrameLayout(context);
      // Stroke padding is added on both sides, so a 100 by 150 thumbnail with a stroke width of 3
      // gives a 106 by 156 frame; this size does not change after creation.
      int padding = this.strokePadding * 2;
      RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(this.thumbnailWidth + padding, this.thumbnailHeight + padding);
      int spacing = this.pageSpacing;
      // These symmetric margins are only a default, because onBindViewHolder sets margins again
      // for every position.
      params.setMargins(spacing, 0, spacing, 0);
      layout.setLayoutParams(params);
      ImageView imageView = new ImageView(context);
      FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(-2, -1);
      imageParams.gravity = 17;
      imageView.setLayoutParams(imageParams);
      imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      imageView.setAdjustViewBounds(true);
      imageView.setImageBitmap((Bitmap)null);
      imageView.setPadding(0, 0, 0, 0);
      xr.c(imageView);
      layout.addView(imageView);
      return new ThumbnailViewHolder(layout, imageView, this.pageTapListener);
   }
}
