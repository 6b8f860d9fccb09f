// Stand-in for PSPDFKit (com.pspdfkit.internal.m1): the native side of an annotation; the renderer has none.
package com.pspdfkit.internal;

public class m1 {
}
