/*
 * Shows the page at a given Uri in the web view set up by HtmlDialog, loading it by its string
 * form.
 */
package de.minetor.hd.common.ui;

import android.content.Context;
import android.net.Uri;

public class UriHtmlDialog extends HtmlDialog {

    public final Uri uri;

    public UriHtmlDialog(final Context context, String title, Uri uri) {
        super(context, title);
        this.uri = uri;
    }

    @Override public void initWebView() {
        webView.loadUrl(uri.toString());
    }
}
