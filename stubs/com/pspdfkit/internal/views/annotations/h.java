// Stand-in for PSPDFKit (com.pspdfkit.internal.views.annotations.h): an annotation view that is told when rendering it failed.
package com.pspdfkit.internal.views.annotations;

public class h {
    public Throwable renderError;

    public static void a(h view, Throwable error) {
        view.renderError = error;
    }
}
