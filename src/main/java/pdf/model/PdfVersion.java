package pdf.model;

/**
 * Enum representing PDF versions.
 */
public enum PdfVersion {

    /**
     * Each constant carries its minor version as versionNumber, so PDF_1_4 holds 4 and ordering by
     * that number matches declaration order.
     */
    PDF_1_0(0),

    PDF_1_1(1),

    PDF_1_2(2),

    PDF_1_3(3),

    PDF_1_4(4),

    PDF_1_5(5),

    PDF_1_6(6),

    PDF_1_7(7);

    /**
     * Numeric value of this version.
     */
    public final int versionNumber;

    PdfVersion(final int versionNumber) {
        this.versionNumber = versionNumber;
    }
}
