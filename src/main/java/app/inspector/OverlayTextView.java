/*
 * Shows a live preview of the overlay text that annotation creation will produce, styled from the
 * AnnotationCreationController's current settings. bindController passes the controller's fragment
 * and the shared matrix to ml.a, renders once, then registers for settings changes, and each
 * change re-runs updateOverlay until unbindController deregisters. The matrix is read by
 * updateOverlay for the text size, so it is filled on bind before the first render. Minimum and
 * maximum inspector heights are reported as zero, while the suggested height is the measured
 * height.
 */
package app.inspector;

import android.content.Context;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.dr;
import com.pspdfkit.internal.ll;
import com.pspdfkit.internal.ml;
import com.pspdfkit.internal.ng;
import com.pspdfkit.internal.xr;
import controllers.AnnotationCreationController;
import fonts.FontInfo;
import listeners.AnnotationCreationModeSettingsListener;
import propertyinspector.InspectorController;
import propertyinspector.InspectorView;

/**
 * Shows a preview of the overlay text of the annotation being created.
 */
public final class OverlayTextView extends FrameLayout implements InspectorView,
        AnnotationCreationModeSettingsListener {

    /**
     * The related annotation creation controller.
     */
    public final AnnotationCreationController controller;

    /**
     * The {@link TextView} that shows the overlay text.
     */
    public final TextView overlayView;

    /**
     * Cached matrix for calculating on-screen scaling of points.
     */
    public final Matrix matrix = new Matrix();

    public OverlayTextView(final Context context, final AnnotationCreationController annotationCreationController) {
        super(context);
        cl.a(annotationCreationController, "annotationCreationController");
        this.controller = annotationCreationController;

        final ll sizes = ll.a(context);
        final int padding = sizes.b();
        final int verticalPadding = sizes.g();

        setPadding(padding, verticalPadding, padding, verticalPadding);

        // Set up the text view that shows the overlay text.
        this.overlayView = new TextView(context);

        // Turn off font padding for more precise control over layout.
        overlayView.setIncludeFontPadding(false);

        overlayView.setSingleLine(false);
        // Initial typeface only; updateOverlay replaces it with the controller's font.
        overlayView.setTypeface(((FontInfo) ng.u().a().b()).typeface);
        // This fixed height feeds the repeat-length estimate in updateOverlay.
        overlayView.setHeight(sizes.d());

        addView(overlayView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        xr.a(this, new DeferredAction(this, 2));
    }

    /**
     * Reapplies text, color, alpha, size, fill color and font from the controller on every call;
     * with repeat on and non-empty text, the text is repeated to roughly fill the box.
     */
    public void updateOverlay() {
        if (controller.getRepeatOverlayText() && !TextUtils.isEmpty(controller.getOverlayText())) {
            StringBuilder builderView = new StringBuilder();

            // Width measured in text-size units, e.g. a width of 500 px with a 50 px text size
            // gives 10.
            float characterWidth = overlayView.getWidth() / overlayView.getTextSize();
            // Character budget is lines times characterWidth times 5: with height 200 px, size 50
            // px and characterWidth 10 that is 4 * 10 * 5 = 200 characters.
            int repeatLength = (int) (overlayView.getHeight() / overlayView.getTextSize() * characterWidth * 5);

            // The <= test appends at least one copy even when repeatLength is 0 before layout; the
            // result can overshoot by up to one copy, and the non-empty check above keeps the loop
            // finite.
            while (builderView.length() <= repeatLength) {
                builderView.append(controller.getOverlayText());
            }

            overlayView.setText(builderView.toString());
        } else {
            // Repeat off, or null or empty text, shows the text once as it is.
            overlayView.setText(controller.getOverlayText());
        }
        overlayView.setTextColor(controller.getColor());
        overlayView.setAlpha(controller.getAlpha());
        overlayView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                dr.a(controller.getTextSize(), matrix));
        overlayView.setBackgroundColor(controller.getFillColor());
        overlayView.setTypeface(controller.getFont().typeface);
    }

    @Override
    public void bindController(@NonNull InspectorController controller) {
        // The matrix is refreshed before updateOverlay reads it, so the first render already uses
        // the current fragment.
        ml.a(this.controller.getFragment(), matrix);
        updateOverlay();
        // Registered after the first render and removed again in unbindController; the controller
        // parameter is ignored in favor of the field.
        this.controller.getAnnotationManager()
                .addOnAnnotationCreationModeSettingsChangeListener(this);
    }

    @Override
    public void unbindController() {
        controller.getAnnotationManager()
                .removeOnAnnotationCreationModeSettingsChangeListener(this);
    }

    /**
     * Zero for both bounds; only the suggested height reflects the measured size.
     */
    @Override
    public int getPropertyInspectorMinHeight() {
        return 0;
    }

    @Override
    public int getPropertyInspectorMaxHeight() {
        return 0;
    }

    @Override
    public int getSuggestedHeight() {
        return getMeasuredHeight();
    }

    @Override
    public void onShown() {
        // Nothing to do here
    }

    @Override
    public void onHidden() {
        // Nothing to do here
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * The passed controller is ignored; updateOverlay reads the field, which is the one registered
     * in bindController.
     */
    @Override
    public void onAnnotationCreationModeSettingsChange(final AnnotationCreationController controller) {
        updateOverlay();
    }

    /**
     * State restoration is off because bindController rebuilds all contents from the controller.
     */
    @Override
    public boolean isViewStateRestorationEnabled() {
        return false;
    }
}
