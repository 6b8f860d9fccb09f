// Stand-in for PSPDFKit (com.pspdfkit.internal.jni.NativeLicenseFeatures): the licence features the app asks about.
package com.pspdfkit.internal.jni;

public enum NativeLicenseFeatures {
    ACRO_FORMS,
    ANNOTATION_EDITING,
    ANNOTATION_REPLIES
}
