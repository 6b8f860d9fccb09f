/*
 * Two Compose entry points that show an image as a document, one from an image Uri and one from a
 * p5.a_2 state object. Both use the Compose convention of a trailing composer, changed bitmask and
 * defaults bitmask, pass their first argument and its name to j_2.f, call composer.a() and then
 * read LocalContext.
 */
package com.pspdfkit.jetpack.compose;

import B8.j_2;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.annotation.Keep;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import t.a_2;

public final class ImageDocumentViewKt {
    @Keep
    public static final void ImageDocumentView(Uri imageUri, Modifier modifier, a_2 composer, int changed, int defaults) {
        j_2.f(imageUri, "imageUri");
        composer.a();
        // Bit value 2 in defaults is set when the caller omitted modifier, the second parameter.
        if ((defaults & 2) != 0) {
            Modifier.Companion companion = Modifier.Companion;
        }
        AndroidCompositionLocals_androidKt.getLocalContext();
        throw null;
    }

    @SuppressLint({"pspdfkit-experimental"})
    @Keep
    public static final void ImageDocumentView(p5.a_2 documentState, Modifier modifier, a_2 composer, int changed, int defaults) {
        j_2.f(documentState, "documentState");
        composer.a();
        if ((defaults & 2) != 0) {
            Modifier.Companion companion = Modifier.Companion;
        }
        AndroidCompositionLocals_androidKt.getLocalContext();
        throw null;
    }
}
