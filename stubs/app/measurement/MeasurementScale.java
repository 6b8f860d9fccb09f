// Stand-in for PSPDFKit (app.measurement.MeasurementScale): how a length on the page maps to a real-world length.
package app.measurement;

public final class MeasurementScale {
    public final float sourceValue;
    public final SourceUnit sourceUnit;
    public final float targetValue;
    public final TargetUnit targetUnit;

    public MeasurementScale(float sourceValue, SourceUnit sourceUnit, float targetValue, TargetUnit targetUnit) {
        this.sourceValue = sourceValue;
        this.sourceUnit = sourceUnit;
        this.targetValue = targetValue;
        this.targetUnit = targetUnit;
    }
}
