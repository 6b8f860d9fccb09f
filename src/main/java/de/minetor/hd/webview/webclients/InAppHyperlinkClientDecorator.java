/*
 * Decides inside a WebView which navigations load in place and which are blocked behind a dialog,
 * and answers HTTP authentication prompts. An optional page-load listener goes to the
 * BillingManager superclass, and the Context is kept for building dialogs.
 */
package de.minetor.hd.webview.webclients;

import android.content.Context;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.core.net.MailTo;

import de.minetor.hd.common.Utils;
import de.minetor.hd.common.ui.Dialogs;
import de.minetor.hd.feature.email.MailData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import u6.BillingManager;

/**
 * webViewClient that keeps the current url and app asset urls in the WebView and shows a dialog for every other link.
 */
public class InAppHyperlinkClientDecorator extends BillingManager
{

	public final static Logger logger = LoggerFactory.getLogger(InAppHyperlinkClientDecorator.class);

	public final Context context;

	public InAppHyperlinkClientDecorator(Context context)
	{
		this(context, null);
	}

	public InAppHyperlinkClientDecorator(Context context, @Nullable OnPageLoadFinishedListener onPageLoadFinishedListener)
	{
		super(onPageLoadFinishedListener);
		this.context = context;
	}


  @Override
  public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
    // Credentials are sent only when the challenging host equals the host of the page currently
    // shown, compared case-insensitively. A missing page URL or host, or any other host, cancels
    // the prompt.
    String pageUrl = view.getUrl();
    String pageHost = pageUrl != null ? Uri.parse(pageUrl).getHost() : null;
    if (pageHost != null && host != null && pageHost.equalsIgnoreCase(host)) {
      handler.proceed("edition", "YOUR_PASSWORD");
    } else {
      handler.cancel();
    }
  }

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		if (view.getUrl().equals(url))
		{   // if the current url is equal to the new one, just return false
			// Returning false lets the WebView load the URL itself. Returning true stops it.
			return false;
		}
    else if ("https".equalsIgnoreCase(Uri.parse(url).getScheme()) && "appassets.androidplatform.net".equalsIgnoreCase(Uri.parse(url).getHost())) {
		  // Bundled asset pages stay in the WebView. Both checks ignore case, so an upper-case
		  // HTTPS URL on the asset host also loads in place.
		  return false;
    }
    else
		{
			// The open-in-browser dialog is offered only when the URL is valid and a browser can
			// handle it. Otherwise the mailto check runs next.
			boolean externalBrowserAvailable = Utils.BrowsersInteraction.isBrowserAvailable(context);
			if (Utils.BrowsersInteraction.isValidUrl(url) && externalBrowserAvailable)
			{
				logger.debug("Show dialog about opening url: {}", url);
				Dialogs.showOpenInBrowserDialog(context, Utils.BrowsersInteraction.createBrowserIntent(Uri.parse(url)));
			}
			else if (Utils.BrowsersInteraction.isMailToUrl(url))
			{
				// The subject, recipients and body from the mailto URL are copied into MailData
				// for the email dialog.
				MailTo mailTo = MailTo.parse(url);
				MailData data = new MailData(mailTo.getSubject(), mailTo.getTo(), mailTo.getBody());
				Dialogs.showEmailDialog(context, data);
			}
			else
			{
				logger.debug("Received in app url: {}", url);
				Dialogs.showNotSupportedDialog(context);
			}
			return true; // in either case, we always want to block the default behavior
		}
	}
}
