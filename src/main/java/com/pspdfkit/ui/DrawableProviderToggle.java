/*
 * A document view action that attaches or detaches one drawable provider. Mode 0 adds the
 * provider, and any other mode removes it. The same provider instance is needed for both calls.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.dk;
import com.pspdfkit.internal.views.document.DocumentView;

public final class DrawableProviderToggle implements dk.c_2 {
    public final F5.d_2 drawableProvider;
    public final int mode;

    public DrawableProviderToggle(F5.d_2 drawableProvider, int mode) {
        this.mode = mode;
        this.drawableProvider = drawableProvider;
    }

    @Override // com.pspdfkit.internal.dk.c_2
    public final void a(DocumentView documentView) {
        switch (this.mode) {
            case 0:
                documentView.addDrawableProvider(this.drawableProvider);
                break;
            default:
                documentView.removeDrawableProvider(this.drawableProvider);
                break;
        }
    }
}
