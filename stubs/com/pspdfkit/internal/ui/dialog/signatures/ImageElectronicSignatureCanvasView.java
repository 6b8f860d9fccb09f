// Stand-in for PSPDFKit (com.pspdfkit.internal.ui.dialog.signatures.ImageElectronicSignatureCanvasView): the view a
// signature image is picked into; the stand-in keeps the picked image's Uri and draws nothing.
package com.pspdfkit.internal.ui.dialog.signatures;

import android.content.Context;
import android.net.Uri;
import android.view.View;

public class ImageElectronicSignatureCanvasView extends View {
    public Uri imageUri;

    public ImageElectronicSignatureCanvasView(Context context) {
        super(context);
    }

    /** Takes the picked image. */
    public static void g(ImageElectronicSignatureCanvasView view, Uri imageUri) {
        view.imageUri = imageUri;
    }
}
