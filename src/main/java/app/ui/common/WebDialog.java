/*
 * Builds a dialog around an inflated web view layout and loads content whose type depends on kind:
 * 0 a local File, 1 an HTML string, any other value a Uri. The constructor only inflates and looks
 * up views. show builds and sizes the dialog, makes the progress view visible and installs a
 * WebLinkClient that hides it when a page finishes and routes link clicks, then calls loadSource.
 * The source type must match kind, or the cast in loadSource fails.
 */
package app.ui.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import de.minetor.hd.R;

import java.io.File;

// Filename: WebDialog.java - Dialog that shows a web view with the specified content
public final class WebDialog {

    public final int kind;
    public final Context context;
    public final String title;
    public final View contentView;
    public final WebView webView;
    public final View progressView;
    /**
     * Comparable serves only as a common type for File, String and Uri; loadSource casts it back
     * according to kind.
     */
    public final Comparable source;

	public WebDialog(final Context context, final String title, final Comparable source, int kind) {
		super();
		this.kind = kind;
		this.context = context;
		this.title = title;
		this.contentView = LayoutInflater.from(context).inflate(R.layout.dialog_web, null);
		this.webView = (WebView) this.contentView.findViewById(R.id.web_view);
		this.progressView = this.contentView.findViewById(R.id.progress);
		this.source = source;
	}

    /**
     * Called from show after the client is installed, so the finish callback is in place before
     * loading starts.
     */
    public final void loadSource() {
        switch (kind) {
            case 0:
                final WebView targetWebView = webView;
                targetWebView.getSettings().setLoadWithOverviewMode(true);
                targetWebView.getSettings().setUseWideViewPort(true);
                // Text zoom is a percentage taken from the app_help_zoom resource; file access is
                // turned on because this page is read from disk.
                targetWebView.getSettings().setTextZoom(context.getResources().getInteger(R.integer.app_help_zoom));
                targetWebView.getSettings().setAllowFileAccess(true);

                final String fileUri = Uri.fromFile((File) source).toString();
                targetWebView.loadUrl(fileUri);
                return;
            case 1:
                final String data = (String) source;
                // Null base and history URLs; the string is loaded as UTF-8 HTML.
                webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                return;
            default:
                final Uri uri = (Uri) source;
                final String urlString = uri.toString();
                webView.loadUrl(urlString);
                return;
        }
    }

    // Build and show the dialog
    public final void show() {
        final Context context = this.context;
        // Wrapped in the app's dialog theme.
        final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.Welt_DialogTheme));
        builder.setTitle(title);
        builder.setView(contentView);
        builder.setNegativeButton(R.string.close, new DismissDialogListener());
        final Dialog dialog = builder.show();
        // isTablet here is a resource flag, separate from the width test in BaseActivity.
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            final WindowManager.LayoutParams attrs = new WindowManager.LayoutParams();
            attrs.copyFrom(dialog.getWindow().getAttributes());
            // On tablets the dialog fills the window.
            attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
            attrs.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(attrs);
        } else {
            // On phones the dialog is 80% of the visible display frame each way, e.g. 1080x2000
            // gives 864x1600; context is cast to Activity, so a non-Activity context fails here.
            final Rect outRect = new Rect();
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
            dialog.getWindow().setLayout((int)(outRect.width() * 0.8f), (int)(outRect.height() * 0.8f));
        }
        progressView.setVisibility(View.VISIBLE);
        // Set before loadSource so the first onPageFinished can hide the progress view.
        webView.setWebViewClient(new WebLinkClient(0, this));
        loadSource();
    }
}
