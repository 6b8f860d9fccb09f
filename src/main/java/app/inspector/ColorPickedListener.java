package app.inspector;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import app.inspector.core.InspectorView;

/**
 * Receives each color the user picks from a color picker.
 */
public interface ColorPickedListener {
    /**
     * Called when the user picks a new color.
     *  @param colorPicker - a color picker view containing the new value.
     * @param color - the new color picked by the user.
     */
    void onColorPicked(@NonNull InspectorView colorPicker, @ColorInt int color);
}
