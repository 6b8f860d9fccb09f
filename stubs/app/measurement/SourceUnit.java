// Stand-in for PSPDFKit (app.measurement.SourceUnit): the page-side unit of a measurement scale, with its label.
package app.measurement;

public enum SourceUnit {
    PT("pt"),
    IN("in"),
    MM("mm"),
    CM("cm");

    public final String label;

    SourceUnit(String label) {
        this.label = label;
    }
}
