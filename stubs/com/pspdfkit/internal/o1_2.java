// Stand-in for PSPDFKit (com.pspdfkit.internal.o1_2): sets an annotation's text; documents here carry no annotations,
// so nothing changes.
package com.pspdfkit.internal;

public class o1_2 {
    /** Whether the annotation was changed: never. */
    public static Boolean b(o1_2 editor, x4.b_2 annotation, String value) {
        return Boolean.FALSE;
    }
}
