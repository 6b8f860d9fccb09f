// Stand-in for PSPDFKit (com.pspdfkit.ui.PdfReaderView): the reader view, which shows a page's text as HTML in a web
// view, styled with a CSS asset.
package com.pspdfkit.ui;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class PdfReaderView extends FrameLayout {
    /** The asset path of the reader's CSS. */
    public static final String m = "pspdfkit/reader-view.css";
    /** The web view the HTML is shown in. */
    public final WebView e;
    /** The reader's CSS once read from the asset, else null. */
    public String h;
    /** The HTML shown. */
    public String l;

    public PdfReaderView(Context context) {
        super(context);
        e = new WebView(context);
        addView(e);
    }
}
