// Stand-in for PSPDFKit (com.pspdfkit.internal.jni.NativeStampAnnotationHelper): maps stamp names to the predefined
// stamp kinds.
package com.pspdfkit.internal.jni;

public final class NativeStampAnnotationHelper {
    private NativeStampAnnotationHelper() {
    }

    public static NativeStampAnnotationHelper create() {
        return new NativeStampAnnotationHelper();
    }

    /** The predefined kind of the stamp name (its constant's name, case and spaces aside), or null. */
    public NativeStampType getStampType(String name) {
        String key = name.trim().replace(' ', '_').toUpperCase(java.util.Locale.ROOT);
        for (NativeStampType type : NativeStampType.values()) {
            if (type.name().equals(key)) {
                return type;
            }
        }
        return null;
    }
}
