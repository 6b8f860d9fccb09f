/*
 * Receives the slider and its clamped value whenever a value is applied with notify set.
 */
package app.inspector;

public interface ValueChangeListener {
    void onValueChanged(NumericSliderView view, int progress);
}
