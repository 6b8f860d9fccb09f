/*
 * Callback that SpinnerItemListener invokes with each DecimalPrecision picked in
 * DecimalPrecisionView's spinner.
 */
package app.inspector;

import measurement.DecimalPrecision;

public interface DecimalPrecisionListener {
    void onDecimalPrecisionChanged(DecimalPrecision precision);
}
