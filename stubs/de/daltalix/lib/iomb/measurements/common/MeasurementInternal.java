// Stand-in for the IOMb measurement SDK's internal measurement type (de.daltalix.lib.iomb.measurements.common.MeasurementInternal).
package de.daltalix.lib.iomb.measurements.common;

import de.daltalix.lib.iomb.measurements.Measurement;

public interface MeasurementInternal extends Measurement {
}
