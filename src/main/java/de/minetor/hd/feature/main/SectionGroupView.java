/*
 * Page view for one section group: a container that holds at most one SectionWebView, and an
 * overlay that shows either an offline notice or a download progress wheel. The adapter sets the
 * web view and calls showOverlay. removeWebView detaches the web view and brings the progress
 * overlay back.
 */
package de.minetor.hd.feature.main;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ctrlplusz.anytextview.AnyTextView;
import com.pnikosis.materialishprogress.ProgressWheel;

import de.minetor.hd.R;

import logging.Logger;
import logging.LoggerFactory;

import app.webview.SectionWebView;

public class SectionGroupView extends FrameLayout {

  public static final Logger logger = LoggerFactory.getLogger(SectionGroupView.class);
  @BindView(R.id.section_container)
  FrameLayout containerView;
  @BindView(R.id.overlay_layout)
  View overlayLayout;
  @BindView(R.id.offline_notification)
  AnyTextView overlayLabel;
  @BindView(R.id.section_download_progress)
  ProgressWheel progressWheel;
  /**
   * Set directly by the pager adapter; removeWebView clears it.
   */
  public SectionWebView webView;

  public SectionGroupView(Context context) {
    super(context);
  }

  public final void removeWebView() {
    if (webView != null) {
      containerView.removeView(webView);
      webView = null;
      logger.info("Removed WebView from section group view.");
    }
    // This runs even when there was no web view, so the view always ends with the progress overlay
    // visible.
    showOverlay(false);
  }

  // shows the overlay either with the notification label or with the progress wheel
  public final void showOverlay(boolean offlineNotification) {
    if (offlineNotification) {
      overlayLabel.setText(overlayLabel.getContext().getString(R.string.offline_notification_text));
      overlayLabel.setVisibility(VISIBLE);
      progressWheel.setVisibility(INVISIBLE);
    } else {
      overlayLabel.setVisibility(INVISIBLE);
      progressWheel.setVisibility(VISIBLE);
    }
    overlayLayout.setVisibility(VISIBLE);
  }

  public SectionWebView getWebView() {
    return webView;
  }
}
