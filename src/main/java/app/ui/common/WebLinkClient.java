/*
 * WebViewClient used in two roles set by kind: 0 for a WebDialog and 1 for a PdfReaderView. For
 * the dialog it hides the progress view when a page finishes. When online, it also turns http and
 * https links into a confirmed external VIEW intent and mailto links into an email intent, and
 * leaves other URLs to the web view. For the PDF view both URL callbacks send every link to an
 * outside app and claim it as handled. The handler's type must match kind.
 */
package app.ui.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pspdfkit.ui.PdfReaderView;

import okhttp3.HttpUrl;

import app.connectivity.ConnectivityUtils;
import mail.MailRequest;

// Filename: WebLinkClient.java - Client for handling web view link interactions
public final class WebLinkClient extends WebViewClient {

    public final int kind;

	public WebLinkClient(int kind, final Object handler) {
        super();
		this.kind = kind;
		this.handler = handler;
	}

    @Override
    public void onPageFinished(final WebView webView, final String url) {
        switch (kind) {
            case 0:
                final WebDialog webDialog = (WebDialog) handler;
                // INVISIBLE keeps the layout space of the spinner.
                webDialog.progressView.setVisibility(View.INVISIBLE);
                return;
            default:
                super.onPageFinished(webView, url);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView webView, final String urlString) {
        switch (kind) {
            case 0:
                final WebDialog webDialog = (WebDialog) handler;
                // Connectivity is checked once and used by both the web and mailto branches.
                final boolean hasInternetAccess = ConnectivityUtils.isOnline(webDialog.context);
                // HttpUrl.parse returns null for anything but http and https, so only those count
                // as web links here.
                final HttpUrl parsedUrl = HttpUrl.parse(urlString);
                final Context context = webDialog.context;
                if (parsedUrl != null && hasInternetAccess) {
                    final Uri uri2 = Uri.parse(urlString);
                    final Intent intent2 = new Intent("android.intent.action.VIEW", uri2);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    LegalDialogs.confirmExternalLink(context, intent2);
                } else {
                    // Example: a mailto link while online opens the email intent; an offline http
                    // or mailto link, or any other scheme, returns false and the web view loads it
                    // itself.
                    if (MailTo.isMailTo(urlString) && hasInternetAccess) {
                        LegalDialogs.sendEmail(context, new MailRequest("", urlString, ""));
                    } else {
                        return false;
                    }
                }
                // true tells the web view the URL was handled and must not be loaded in place.
                return true;
            default:
                // Any kind but 0 treats the handler as a PdfReaderView and opens the link outside;
                // the link is claimed even when no app takes it.
                final Uri uri = Uri.parse(urlString);
                final Intent intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    ((PdfReaderView) handler).getContext().startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    // No installed app can open this link; it is dropped.
                }
                return true;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest request) {
        switch (kind) {
            // Only kind 1 handles the request-based callback itself.
            case 1:
                final Uri uri = request.getUrl();
                final Intent intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    ((PdfReaderView) handler).getContext().startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    // No installed app can open this link; it is dropped.
                }
                return true;
            default:
                // For kind 0 the framework default forwards to the string overload above, so the
                // dialog rules apply there too.
                return super.shouldOverrideUrlLoading(webView, request);
        }
    }

    /**
     * A WebDialog for kind 0 and a PdfReaderView otherwise; cast on every callback.
     */
    public final Object handler;

}
