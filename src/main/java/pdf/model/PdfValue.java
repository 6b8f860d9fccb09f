package pdf.model;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Data object representing a single value in PDF dictionary.
 * Type codes are named by {@link PdfUtils2#typeName(int)}.
 */
public final class PdfValue {
    /**
     * Type code of {@link #value}.
     */
    public final int type;

    /**
     * Value cast to proper java type regarding {@link #type}.
     */
    public final Object value;

    /**
     * Each constructor fixes the type code matching the stored Java type.
     */
    public PdfValue(boolean value) {
        this.type = 1;
        this.value = (Boolean) value;
    }

    public PdfValue(long value) {
        this.type = 2;
        this.value = (Long) value;
    }

    public PdfValue(double value) {
        this.type = 3;
        this.value = Double.valueOf(value);
    }

    /**
     * A null string is refused; a null value must be a null PdfValue, not a wrapped one.
     */
    public PdfValue(String value) {
        if (value == null) {
            throw new IllegalArgumentException("String constructor shouldn't be null - pass null instead of whole PdfValue!");
        }
        this.type = 4;
        this.value = value;
    }

    public PdfValue(ArrayList value) {
        this.type = 6;
        this.value = value;
    }

    public PdfValue(HashMap value) {
        this.type = 7;
        this.value = value;
    }

    /**
     * Type 9, NULLOBJ, with a null value.
     */
    public PdfValue() {
        this.type = 9;
        this.value = null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PdfValue{type=");
        sb.append(PdfUtils2.typeName(this.type));
        sb.append(", value=");
        sb.append(this.value);
        sb.append("}");
        return sb.toString();
    }
}
