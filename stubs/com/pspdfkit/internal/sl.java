// Stand-in for PSPDFKit (com.pspdfkit.internal.sl): a view that can drop what it holds when recycled.
package com.pspdfkit.internal;

public interface sl {
    void recycle();
}
