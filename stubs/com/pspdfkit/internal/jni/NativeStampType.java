// Stand-in for PSPDFKit (com.pspdfkit.internal.jni.NativeStampType): the renderer's kinds of predefined stamps.
package com.pspdfkit.internal.jni;

public enum NativeStampType {
    APPROVED,
    NOT_APPROVED,
    DRAFT,
    FINAL,
    CONFIDENTIAL
}
