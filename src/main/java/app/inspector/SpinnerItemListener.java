/*
 * Routes spinner selections to a target picked by the type code: 0 a DecimalPrecisionView, 1 a
 * MeasurementValueView unit spinner, 2 a NewPageDialog orientation, 3 a ListPopupWindow's
 * drop-down list, and any other value a SearchView. The target is stored as Object and cast in
 * each branch, so type and target must match or a ClassCastException follows. Cases 0 to 2 ignore
 * positions past their known values, and onNothingSelected does nothing for any type.
 */
package app.inspector;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.DropDownListView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;
import page.dialog.NewPageDialog;
import measurement.DecimalPrecision;
import measurement.MeasurementUnit;
import util.AlignmentUtils;

public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {

    public final int type;
    public final Object target;

    public SpinnerItemListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    private final void ignoredSelection1(AdapterView parent) {}

    private final void ignoredSelection2(AdapterView parent) {}

    private final void ignoredSelection3(AdapterView parent) {}

    private final void ignoredSelection4(AdapterView parent) {}

    private final void ignoredSelection5(AdapterView parent) {}

    @Override
    public final void onItemSelected(AdapterView parent, View selectedView, int position, long id) {
        switch (this.type) {
            case 0:
                DecimalPrecisionView decimalPrecisionView = (DecimalPrecisionView) this.target;
                // Position maps to a DecimalPrecision by declaration order, which relies on the
                // adapter listing its five labels in that same order.
                if (position < decimalPrecisionView.adapter.getCount()) {
                    DecimalPrecision precision = DecimalPrecision.values()[position];
                    decimalPrecisionView.valueLabel.setText(DecimalPrecisionView.toLabel(precision));
                    // Re-selects the row whose label matches, keeping the spinner in step with
                    // valueLabel.
                    decimalPrecisionView.spinner.setSelection(decimalPrecisionView.adapter.getPosition(DecimalPrecisionView.toLabel(precision)));
                    // The listener is optional; when it is null the label still updates but nobody
                    // is notified.
                    DecimalPrecisionListener precisionListener = decimalPrecisionView.listener;
                    if (precisionListener != null) {
                        precisionListener.onDecimalPrecisionChanged(precision);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // The unit is then found by a case-insensitive match against the row's text, not
                // by position, so row order need not follow the enum.
                if (position < MeasurementUnit.values().length) {
                    String selectedText = ((TextView) selectedView).getText().toString();
                    MeasurementUnit[] values = MeasurementUnit.values();
                    int length = values.length;
                    int i = 0;
                    MeasurementUnit unit;
                    while (true) {
                        if (i >= length) {
                            // No matching label leaves unit null, and the view is left unchanged.
                            unit = null;
                            break;
                        }
                        unit = values[i];
                        if (unit.label.equalsIgnoreCase(selectedText)) {
                            break;
                        }
                        i++;
                    }
                    if (unit != null) {
                        MeasurementValueView valueView = (MeasurementValueView) this.target;
                        valueView.unitLabel.setText(selectedText);
                        // Keeps the current numeric value and applies only the newly chosen unit.
                        valueView.setValue(valueView.value, unit, true);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Position indexes the array from AlignmentUtils.values(2); an out-of-range
                // position leaves the dialog's orientation unchanged.
                if (AlignmentUtils.values(2).length > position) {
                    ((NewPageDialog) this.target).orientation = AlignmentUtils.values(2)[position];
                    return;
                }
                return;
            case 3:
                // A valid position unhides the list selection; a null drop-down list is skipped.
                if (position != -1) {
                    DropDownListView dropDownList = ((ListPopupWindow) this.target).mDropDownList;
                    if (dropDownList != null) {
                        dropDownList.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
            // Every other type code passes the raw position to SearchView.q without bounds checks.
            default:
                ((SearchView) this.target).q(position);
                return;
        }
    }

    /**
     * No type reacts to a cleared selection, so the previous state stays.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
        }
    }
}
