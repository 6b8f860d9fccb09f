/*
 * Turns SeekBar progress into a NumericSliderView value by adding minValue, clamps it to the
 * slider range and applies it, notifying only for user drags.
 */
package app.inspector;

import android.widget.SeekBar;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final NumericSliderView slider;
    public SeekBarProgressListener(NumericSliderView slider) {
        this.slider = slider;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        boolean hadFocus;
        int value = slider.minValue + progress;
        slider.applyValue(Math.max(slider.minValue, Math.min(value, slider.maxValue)), fromUser);
        hadFocus = slider.unitEditText.hasFocus();
        // While the edit field has focus, its selection is reset to run from the start of the text
        // up to the last occurrence of the field's J.
        if (hadFocus) {
            slider.unitEditText.setSelection(0, slider.unitEditText.getText().toString().lastIndexOf(slider.unitEditText.J));
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
