// Stand-in for PSPDFKit (com.pspdfkit.internal.qi): a reference to a view that may be cleared when the view goes away.
package com.pspdfkit.internal;

public class qi {
    /** The view, or null once cleared. */
    public Object a;

    public qi(Object a) {
        this.a = a;
    }
}
