// Stand-in for PSPDFKit (com.pspdfkit.internal.jj): the page drawables of the renderer.
package com.pspdfkit.internal;

public final class jj {
    private jj() {
    }

    /** One page a drawable provider is asked for. */
    public static class e_2 {
        public final int pageIndex;

        public e_2(int pageIndex) {
            this.pageIndex = pageIndex;
        }
    }
}
