// Stand-in for the measurement SDK's configuration under its renamed name (measurement.MeasurementConfig): the values of this build, kept and sent nowhere.
package measurement;

public class MeasurementConfig {
}
