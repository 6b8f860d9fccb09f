/*
 * Shows a labelled integer slider paired with a unit edit field and keeps both in step with one
 * stored value. SeekBar positions are offsets from minValue, so SeekBarProgressListener turns
 * progress back into a value and passes it to applyValue. That method updates the bar and the
 * text, and for notifying changes it also calls the ValueChangeListener. On detach, the field's
 * value is pushed back through setValue. The controller and show/hide hooks are left empty.
 */
package app.inspector;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.dispatch.DispatchingListener;
import app.propertyinspector.InspectorController;
import app.propertyinspector.InspectorView;
import com.pspdfkit.R;
import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.ll;
import com.pspdfkit.ui.editor.UnitSelectionEditText;

public final class NumericSliderView extends FrameLayout implements InspectorView {
    public final TextView labelView;
    public final SeekBar seekBar;
    public final UnitSelectionEditText unitEditText;
    public int currentValue;
    public final ValueChangeListener listener;
    public final int minValue;
    public final int maxValue;

    public NumericSliderView(Context context, String label, String unit, int minValue, int maxValue, int currentValue, ValueChangeListener listener) {
        super(context);
        // Starts at Integer.MIN_VALUE so that the first applyValue call sees a different value and
        // does not return early.
        this.currentValue = Integer.MIN_VALUE;
        cl.a((Object) label, "label");
        cl.a((Object) unit, "unitLabel");

        this.minValue = minValue;
        this.maxValue = maxValue;
        ll style = ll.a(this.getContext());
        View view = inflate(this.getContext(), R.layout.pspdf__dialog_inspector_numeric_slider_item, this);
        view.setMinimumHeight(style.c());
        View board = this.findViewById(R.id.pspdf__dialog_inspector_numeric_slider_label);
        this.labelView = (TextView) board;
        board = this.findViewById(R.id.pspdf__dialog_inspector_numeric_slider_seek_bar);
        this.seekBar = (SeekBar) board;
        board = this.findViewById(R.id.pspdf__dialog_inspector_numeric_slider_unit_edit_text);
        this.unitEditText = (UnitSelectionEditText) board;
        this.unitEditText.b(unit, currentValue, minValue, maxValue, new DispatchingListener(16, this));
        this.labelView.setTextColor(style.e());
        this.labelView.setTextSize(0, style.f());
        this.unitEditText.setTextColor(style.e());
        this.unitEditText.setTextSize(0, style.f());
        this.labelView.setText(label);
        // The bar runs from 0 to maxValue - minValue; for a range of 10 to 60, its maximum is 50.
        this.seekBar.setMax(maxValue - minValue);
        this.seekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this));
        this.applyValue(currentValue, false);
        // Assigned after the initial applyValue, which passes notify as false and so would not
        // report anyway.
        this.listener = listener;
    }

    public final void applyValue(int value, boolean notify) {
        // Returns early for a repeated value; currentValue records the value as passed in, before
        // the clamp below.
        if (this.currentValue == value) {
            return;
        }
        this.currentValue = value;
        // only values coming from the user are clamped to the slider range
        if (notify) {
            value = Math.max(this.minValue, Math.min(value, this.maxValue));
        }
        // Progress is the offset from minValue: with minValue 10, a value of 25 gives progress 15.
        this.seekBar.setProgress(value - minValue);
        this.unitEditText.setTextToFormat(value);
        if (this.listener != null && notify) {
            this.listener.onValueChanged(this, value);
        }
    }

    public void setValue(int value) {
        applyValue(value, true);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void bindController(InspectorController controller) {

    }

    @Override
    public void unbindController() {

    }

    @Override
    public boolean isViewStateRestorationEnabled() {
        return false;
    }

    @Override
    public void onShown() {

    }

    @Override
    public void onHidden() {

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Reads the edit field's value on detach and applies it with notify set, so the listener
        // receives the final edited value.
        this.setValue(this.unitEditText.getValue());
    }

    @Override
    public int getSuggestedHeight() {
        return this.getMeasuredHeight();
    }

    @Override
    public int getPropertyInspectorMinHeight() {
        return 0;
    }

    @Override
    public int getPropertyInspectorMaxHeight() {
        return 0;
    }
}
