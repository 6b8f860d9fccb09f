/*
 * Refreshes a MeasurementController's measurement value whenever an annotation property change
 * arrives.
 */
package app.inspector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotation.model.Annotation;
import com.pspdfkit.internal.li;

public final class MeasurementPropertyListener implements li {

    public final MeasurementController controller;

    public MeasurementPropertyListener(MeasurementController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnnotationPropertyChange(
        @NonNull Annotation annotation,
        int id,
        @Nullable Object oldValue,
        @Nullable Object newValue
    ) {
        // The annotation, property id and both values are ignored. The value is read again from
        // the controller's valueSource on every change.
        controller.setMeasurementValue(controller.valueSource.getValue());
    }
}
