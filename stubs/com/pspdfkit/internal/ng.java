// Stand-in for PSPDFKit (com.pspdfkit.internal.ng): the renderer's service registry, with the services the app asks for.
package com.pspdfkit.internal;

public final class ng {
    private static final f9_2 LICENSE = new f9_2();

    private ng() {
    }

    /** The licence checker. */
    public static f9_2 j() {
        return LICENSE;
    }
}
