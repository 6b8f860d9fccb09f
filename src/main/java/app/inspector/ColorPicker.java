package app.inspector;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.inspector.core.InspectorView;

/**
 * An inspector view that lets the user choose a color and can save and restore its own state.
 */
public interface ColorPicker extends InspectorView {
    /**
     * Sets a listener that will be called when the user picks a color.
     * @param listener - a listener.
     */
    void setOnColorPickedListener(@Nullable ColorPickedListener listener);

    /**
     * Returns the current state of the color picker that can be restored later with {@link #setState(Parcelable)}.
     */
    @Nullable
    Parcelable getState();

    /**
     * Restores the state returned by {@link #getState()}.
     * @param state - the state object.
     */
    void setState(@NonNull Parcelable state);
}
