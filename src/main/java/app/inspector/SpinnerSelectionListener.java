/*
 * Applies a unit picked in a spinner to the owning ScaleEditorView's current scale. Mode 0 handles
 * the source unit, and any other mode handles the target unit. Each mode finds the enum constant
 * whose label matches the selected item's text and updates the matching label view. It then
 * replaces the scale with a new MeasurementScale that differs only in that unit.
 */
package app.inspector;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.measurement.MeasurementScale;
import app.measurement.SourceUnit;
import app.measurement.TargetUnit;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ScaleEditorView owner;
    public final int mode;

    public SpinnerSelectionListener(ScaleEditorView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView parent, View selectedView, int position, long id) {
        switch (mode) {
            case 0: 
                // Positions at or past the number of SourceUnit constants are ignored, with no
                // change to the label or the scale.
                if (position >= SourceUnit.values().length) {
                    return;
                } else {
                    CharSequence text = ((TextView) selectedView).getText();
                    String unitString = text.toString();
                    SourceUnit unit = null;
                    SourceUnit[] units = SourceUnit.values();
                    int index = 0;
                    // Labels are matched ignoring case, so a selected text "CM" would match a
                    // label "cm"; the first match wins, and no match leaves the scale unchanged.
                    for (int count = units.length; index < count; ++index) {
                        SourceUnit possibleUnit = units[index];
                        if (possibleUnit.label.equalsIgnoreCase(unitString)) {
                            unit = possibleUnit;
                            break;
                        }
                    }
                    if (unit != null) {
                        ScaleEditorView owner = this.owner;
                        owner.unitLabel.setText(unitString);
                        // Source value, target value and target unit are carried over from
                        // currentScale; only the source unit changes.
                        this.owner.setScale(new MeasurementScale(this.owner.currentScale.sourceValue, unit, this.owner.currentScale.targetValue, this.owner.currentScale.targetUnit), true, true);
                        return;
                    } else {
                        return;
                    }
                }
            default:
                // Same bound check, here against the number of TargetUnit constants.
                if (position >= TargetUnit.values().length) {
                    return;
                } else {
                    CharSequence value = ((TextView) selectedView).getText();
                    String scaleString = value.toString();
                    TargetUnit scale = null;
                    TargetUnit[] scales = TargetUnit.values();
                    int index = 0;
                    for (int count = scales.length; index < count; ++index) {
                        TargetUnit possibleScale = scales[index];
                        if (possibleScale.label.equalsIgnoreCase(scaleString)) {
                            scale = possibleScale;
                            break;
                        }
                    }
                    if (scale != null) {
                        ScaleEditorView t = this.owner;
                        t.scaleLabel.setText(scaleString);

                        // Keeps both values and the source unit from currentScale and swaps in the
                        // chosen target unit.
                        this.owner.setScale(new MeasurementScale(this.owner.currentScale.sourceValue, this.owner.currentScale.sourceUnit, this.owner.currentScale.targetValue, scale), true, true);
                        return;
                    } else {
                        return;
                    }
                }
        }

    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {
        switch (mode) {
            case 0:
                break;
            default:
                break;
        }

    }
}
