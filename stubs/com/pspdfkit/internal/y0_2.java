// Stand-in for PSPDFKit (com.pspdfkit.internal.y0_2): a file annotation's link to its embedded file.
package com.pspdfkit.internal;

public class y0_2 {
    public x8_2 file;

    /** The embedded file. */
    public x8_2 i() {
        return file;
    }
}
