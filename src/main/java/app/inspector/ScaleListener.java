/*
 * Callback that is handed a MeasurementScale value through onScaleChanged.
 */
package app.inspector;

import app.measurement.MeasurementScale;

public interface ScaleListener {
    void onScaleChanged(MeasurementScale scaleValue);
}
