/*
 * Shows a sample text line styled like the annotation that the creation controller would create
 * next, for use as a property inspector row. On bind it prepares the shared matrix, applies the
 * controller's current color, alpha, text size, fill color and font, and then subscribes to
 * creation mode settings changes. Each later change reapplies the same style. Unbinding drops the
 * subscription, and the view keeps no state of its own to restore.
 */
package app.inspector;

import android.content.Context;
import android.graphics.Matrix;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pspdfkit.R;
import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.dr;
import com.pspdfkit.internal.ll;
import com.pspdfkit.internal.ml;
import com.pspdfkit.internal.ng;

import annotationcreation.AnnotationCreationController;
import fonts.FontInfo;
import listeners.AnnotationCreationModeSettingsListener;
import propertyinspector.InspectorController;
import propertyinspector.InspectorView;

public final class AnnotationTextPreviewView extends FrameLayout implements InspectorView, AnnotationCreationModeSettingsListener {

    /**
     * Passed to ml.a during bindController and read by updatePreviewStyle when the controller's
     * text size is converted. A style refresh before binding uses the untouched identity matrix.
     */
    public final Matrix matrix = new Matrix();

    public final AnnotationCreationController creationController;
    public final TextView preview;

    public AnnotationTextPreviewView(
            @NonNull final Context context,
            @NonNull final AnnotationCreationController annotationCreationController) {
        super(context);

        cl.a(annotationCreationController, "annotationCreationController");

        creationController = annotationCreationController;

        // The horizontal padding goes on both left and right, and the vertical padding on top and
        // bottom. The preview's fixed height comes from the same source.
        final ll dimens = ll.a(context);
        final int hPadding = dimens.b();
        final int vPadding = dimens.g();
        setPadding(hPadding, vPadding, hPadding, vPadding);

        preview = new TextView(context);
        // Font padding and single line mode are both off, so the sample can wrap inside the fixed
        // height set below.
        preview.setIncludeFontPadding(false);
        preview.setSingleLine(false);
        preview.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        preview.setTypeface(((FontInfo) ng.u().a().b()).typeface);
        preview.setHeight(dimens.d());
        preview.setText(R.string.pspdf__inspector_sample_text);
        addView(preview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final void updatePreviewStyle() {
        final AnnotationCreationController c = creationController;
        preview.setTextColor(c.getColor());
        preview.setAlpha(c.getAlpha());
        // COMPLEX_UNIT_PX makes the TextView take the value from dr.a as pixels, without scaling
        // it again by density.
        preview.setTextSize(TypedValue.COMPLEX_UNIT_PX, dr.a(c.getTextSize(), matrix));
        preview.setBackgroundColor(c.getFillColor());
        preview.setTypeface(c.getFont().typeface);
    }

    @Override
    public final void bindController(@NonNull final InspectorController controller) {
        // The controller argument is not used. The view styles itself from the creation controller
        // given at construction.
        final AnnotationCreationController creationController = this.creationController;
        // This must run before updatePreviewStyle, which reads the matrix. The listener is added
        // last, so change callbacks start only after the first style is applied.
        ml.a(creationController.getFragment(), matrix);
        updatePreviewStyle();
        creationController.getAnnotationManager().addOnAnnotationCreationModeSettingsChangeListener(this);
    }

    @Override
    public final void unbindController() {
        creationController.getAnnotationManager().removeOnAnnotationCreationModeSettingsChangeListener(this);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public final boolean isViewStateRestorationEnabled() {
        // Nothing needs restoring, because every displayed value is read again from the controller
        // on bind.
        return false;
    }

    @Override
    public final void onShown() {
        // No-op.
    }

    @Override
    public final void onHidden() {
        // No-op.
    }

    @Override
    public int getSuggestedHeight() {
        // The suggested height follows the last measure pass, while both inspector limits below
        // are 0.
        return getMeasuredHeight();
    }

    @Override
    public int getPropertyInspectorMinHeight() {
        return 0;
    }

    @Override
    public int getPropertyInspectorMaxHeight() {
        return 0;
    }

    @Override
    public final void onAnnotationCreationModeSettingsChange(@NonNull final AnnotationCreationController controller) {
        updatePreviewStyle();
    }
}
