// Stand-in for PSPDFKit (com.pspdfkit.internal.nj): renders pages. The plain renderer draws nothing: a request gives a
// blank bitmap of the asked size, filled with the page background.
package com.pspdfkit.internal;

import android.graphics.Bitmap;

import io.reactivex.Single;

public final class nj {
    private nj() {
    }

    public static Single<Bitmap> a(w3_2 request) {
        return Single.fromCallable(() -> {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, request.width), Math.max(1, request.height),
                    Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(request.options != null ? request.options.pageBackground : 0xFFFFFFFF);
            return bitmap;
        });
    }
}
