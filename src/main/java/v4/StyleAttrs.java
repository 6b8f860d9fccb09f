package v4;

import de.minetor.hd.R;

/**
 * Styleable attribute arrays read with obtainStyledAttributes.
 */
public final class StyleAttrs {

    /** The themed attributes of the annotation hinter, in the order that HinterStyle reads them. */
    public static final int[] annotationHinter = R.styleable.pspdf__AnnotationHinter;

    private StyleAttrs() {
    }
}
