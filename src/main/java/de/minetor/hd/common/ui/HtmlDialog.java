/*
 * Base for dialogs that show HTML in a WebView. The constructor inflates the page layout, show()
 * wraps it in a themed AlertDialog and wires up link handling, and subclasses supply the content
 * in initWebView. A loading overlay covers the page from show() until the WebView reports that the
 * page has finished.
 */
package de.minetor.hd.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.common.Utils;
import de.minetor.hd.feature.email.MailData;

public abstract class HtmlDialog {

  public final Context context;
  public final WebView webView;
  public final View overlayLayout;
  public final String title;
  public final View layout;

  /**
   * Inflates with no parent because the view is later handed to the AlertDialog. The Dialogs
   * methods create a new instance for each showing.
   */
  @SuppressLint("InflateParams")
  public HtmlDialog(final Context context, final String title) {
    this.context = context;
    this.title = title;

    final LayoutInflater layoutInflater = LayoutInflater.from(context);
    layout = layoutInflater.inflate(R.layout.view_html_dialog_page, null);
    webView = layout.findViewById(R.id.legal_webview);
    overlayLayout = layout.findViewById(R.id.overlay_layout);
  }

  public void show() {
    final AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.Welt_DialogTheme))
        .setTitle(title)
        .setView(layout)
        .setNegativeButton(R.string.close, new DismissClickListener())
        .show();
    DialogManager.adjustLargeSizeDialog(context, alertDialog);

    overlayLayout.setVisibility(View.VISIBLE);
    // The client is set before initWebView starts loading, so onPageFinished can hide the overlay
    // once the subclass's content has loaded.
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        final boolean browserAvailable = Utils.BrowsersInteraction.isBrowserAvailable(context);
        if (Utils.BrowsersInteraction.isValidUrl(url) && browserAvailable) {
          Dialogs.showOpenInBrowserDialog(context, Utils.BrowsersInteraction.createBrowserIntent(Uri.parse(url)));
        } else if (Utils.BrowsersInteraction.isMailToUrl(url) && browserAvailable) {
          Dialogs.showEmailDialog(context, new MailData("", url, ""));
        } else {
          return false;
        }

        return true;
      }

      @Override
      public void onPageFinished(final WebView view, final String url) {
        overlayLayout.setVisibility(View.INVISIBLE);
      }
    });

    initWebView();
  }

  /**
   * Initializes the web view. Needs to be implemented by the subclass to set style and content.
   */
  public abstract void initWebView();
}
