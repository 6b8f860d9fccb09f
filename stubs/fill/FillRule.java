// Stand-in for PSPDFKit (fill.FillRule): the orientation of the signature picker.
package fill;

public enum FillRule {
    AUTOMATIC
}
