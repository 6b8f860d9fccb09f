// Stand-in for PSPDFKit (com.pspdfkit.internal.ka): a render request for a page thumbnail.
package com.pspdfkit.internal;

public class ka extends w3_2 {
    ka(a_2 builder) {
        super(builder);
    }

    /** Builds a thumbnail render request. */
    public static class a_2 extends w3_2.a_2 {
        public a_2(ld document, int pageIndex) {
            super(document, pageIndex);
        }

        public ka b() {
            return new ka(this);
        }
    }
}
