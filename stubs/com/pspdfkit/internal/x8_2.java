// Stand-in for PSPDFKit (com.pspdfkit.internal.x8_2): a file embedded in a document.
package com.pspdfkit.internal;

public class x8_2 {
}
