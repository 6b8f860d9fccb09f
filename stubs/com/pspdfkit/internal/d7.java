// Stand-in for PSPDFKit (com.pspdfkit.internal.d7): takes the outline element the user tapped.
package com.pspdfkit.internal;

public interface d7 {

    void a(Object outlineElement);
}
