package de.minetor.hd.common.ui;

import android.content.Context;
import android.net.Uri;

import com.raltalor.axelspringer.tablet.welt.R;

import java.io.File;

/**
 * A dialog that renders an uri to a file.
 * <p>
 * The file must not start with "file:///" prefix, since this is added automatically.
 */
public class FileHtmlDialog extends HtmlDialog {

  /**
   * The file whose URI initWebView loads.
   */
  public final File file;

  public FileHtmlDialog(final Context context, final String title, final File file) {
    super(context, title);

    this.file = file;
  }

  /**
   * Wide viewport with overview mode fits the page to the dialog width; file access must be on
   * because the content is a local file URI.
   */
  @Override
  public void initWebView() {
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setUseWideViewPort(true);
    webView.getSettings().setTextZoom(context.getResources().getInteger(R.integer.html_dialog_font_zooming));
    webView.getSettings().setAllowFileAccess(true);

    // Uri.fromFile adds the file scheme, which is why the path must not already carry it.
    final Uri uri = Uri.fromFile(file);
    webView.loadUrl(uri.toString());
  }
}
