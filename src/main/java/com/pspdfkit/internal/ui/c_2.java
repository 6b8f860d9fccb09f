package com.pspdfkit.internal.ui;

import android.view.View;

import com.pspdfkit.utils.PdfLog;

import insets.ViewInsets;

/**
 * Helpers of the viewer's views: error reporting and the window insets each kind of bar takes.
 * The plain viewer lays out no bars, so the insets are passed on as they come.
 */
public final class c_2 {

    private c_2() {
    }

    /** Reports an error that has nowhere else to go. */
    public static void p(final Throwable error) {
        // The throwable is logged as an error and never rethrown.
        PdfLog.e("PSPDFKit", error, "Unhandled error.");
    }

    public static ViewInsets A(final View view, final ViewInsets insets) {
        // The insets come back unchanged and the view is not touched; the same holds for E, w and
        // F.
        return insets;
    }

    public static ViewInsets E(final View view, final ViewInsets insets) {
        return insets;
    }

    public static ViewInsets w(final View view, final ViewInsets insets) {
        return insets;
    }

    public static ViewInsets F(final View view, final ViewInsets insets) {
        return insets;
    }
}
