// Stand-in for PSPDFKit (app.measurement.TargetUnit): the real-world unit of a measurement scale, with its label.
package app.measurement;

public enum TargetUnit {
    PT("pt"),
    IN("in"),
    MM("mm"),
    CM("cm"),
    FT("ft"),
    M("m"),
    YD("yd"),
    KM("km"),
    MI("mi");

    public final String label;

    TargetUnit(String label) {
        this.label = label;
    }
}
