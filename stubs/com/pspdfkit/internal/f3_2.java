// Stand-in for PSPDFKit (com.pspdfkit.internal.f3_2): the annotation list told when a signature's annotation was saved.
package com.pspdfkit.internal;

import annotation.model.AnnotationEntry;

public class f3_2 {
    public static void c(f3_2 owner, AnnotationEntry entry, boolean success) {
    }
}
