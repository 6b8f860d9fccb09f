/*
 * Shows an HTML string in the web view set up by HtmlDialog, loaded with no base URL, so relative
 * links have no real page to resolve against.
 */
package de.minetor.hd.common.ui;

import android.content.Context;

public class StringHtmlDialog extends HtmlDialog {

    public final String html;

    public StringHtmlDialog(final Context context, String title, String html) {
        super(context, title);
        this.html = html;
    }

    @Override public void initWebView() {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
