// Stand-in for PSPDFKit (com.pspdfkit.internal.mo): the progress dialog shown while signatures load.
package com.pspdfkit.internal;

public class mo {
    /** Told when the user cancels the dialog. */
    public interface b_2 {
        void a(mo dialog);
    }

    /** Closes the dialog; the plain renderer shows none. */
    public void d() {
    }
}
