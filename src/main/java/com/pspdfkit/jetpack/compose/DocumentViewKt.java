/*
 * Two Compose entry points that show a document, one built from a Uri and one from a p5.a_2 state
 * object. Both follow the Compose convention of a trailing composer, a changed bitmask and a
 * defaults bitmask. Each first hands its first argument and that argument's name to j_2.f, then
 * calls composer.a().
 */
package com.pspdfkit.jetpack.compose;

import B8.j_2;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.annotation.Keep;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import t.a_2;

public final class DocumentViewKt {
    @Keep
    public static final void DocumentView(Uri documentUri, Modifier modifier, a_2 composer, int changed, int defaults) {
        j_2.f(documentUri, "documentUri");
        composer.a();
        // Bit value 2 in defaults is set when the caller left the second parameter, modifier, at
        // its default.
        if ((defaults & 2) != 0) {
            Modifier.Companion companion = Modifier.Companion;
        }
        T1.a_2.j0(documentUri);
        throw null;
    }

    @SuppressLint({"pspdfkit-experimental"})
    @Keep
    public static final void DocumentView(p5.a_2 documentState, Modifier modifier, a_2 composer, int changed, int defaults) {
        j_2.f(documentState, "documentState");
        composer.a();
        if ((defaults & 2) != 0) {
            Modifier.Companion companion = Modifier.Companion;
        }
        AndroidCompositionLocals_androidKt.getLocalContext();
        throw null;
    }
}
