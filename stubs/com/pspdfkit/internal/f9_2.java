// Stand-in for PSPDFKit (com.pspdfkit.internal.f9_2): the licence checker; this build holds no licence, so it answers unlicensed.
package com.pspdfkit.internal;

import com.pspdfkit.internal.jni.NativeLicenseFeatures;

public class f9_2 {
    /** Whether the licence holds the feature: never. */
    public boolean a(NativeLicenseFeatures feature) {
        return false;
    }

    /** Whether a licence is in force at all: no. */
    public boolean d() {
        return false;
    }
}
