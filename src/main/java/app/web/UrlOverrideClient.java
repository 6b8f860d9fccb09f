/*
 * Routes WebView navigation and HTTP auth for BasePageClient subclasses. Loads of the page already
 * shown or of https appassets.androidplatform.net stay in the view. Other links become a confirmed
 * external ACTION_VIEW intent when online, a MailRequest for mailto links, or a no-browser error
 * otherwise.
 */
package app.web;

import app.connectivity.ConnectivityUtils;
import mail.MailRequest;
import app.ui.common.LegalDialogs;

import android.content.Context;
import android.content.Intent;
import android.net.MailTo;
import android.net.ParseException;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Locale;

import okhttp3.HttpUrl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class UrlOverrideClient extends BasePageClient {
    public static final Logger log = LoggerFactory.getLogger(UrlOverrideClient.class);
    public final Context context;

    public UrlOverrideClient(Context context, PageLoadListener listener) {
        super(listener);
        this.context = context;
    }

    /**
     * Answers an HTTP auth challenge only from the current page's host (case ignored); any other
     * challenge is cancelled.
     */
    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        // Only the host of the page currently shown can match; a null URL or host cancels the
        // challenge.
        String pageUrl = view.getUrl();
        String pageHost = pageUrl != null ? Uri.parse(pageUrl).getHost() : null;
        if (pageHost != null && pageHost.equalsIgnoreCase(host)) {
            handler.proceed("edition", "PLACEHOLDER_PASSWORD");
        } else {
            handler.cancel();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Navigating to the URL already shown is left to the WebView.
        if (view.getUrl().equals(url)) {
            return false;
        }

        if ("https".equalsIgnoreCase(Uri.parse(url).getScheme()) && "appassets.androidplatform.net".equalsIgnoreCase(Uri.parse(url).getHost())) {
            return false;
        }

        Uri uri = null;

        // Online is checked first, so a web URL while offline falls through to the mailto test and
        // then to the no-browser error.
        if (ConnectivityUtils.isOnline(context) && HttpUrl.parse(url) != null) {
            log.debug("Show dialog about opening url: {}", url);
            uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            LegalDialogs.confirmExternalLink(context, intent);
        } else if (MailTo.isMailTo(url)) {
            if (!MailTo.isMailTo(url)) {
                throw new ParseException("Not a mailto scheme");
            }
            int fragmentIndex = url.indexOf('#');
            if (fragmentIndex != -1) {
                url = url.substring(0, fragmentIndex);
            }
            int queryIndex = url.indexOf('?');
            String to;
            String query;
            // 7 is the length of "mailto:"
            if (queryIndex == -1) {
                to = Uri.decode(url.substring(7));
                query = null;
            } else {
                to = Uri.decode(url.substring(7, queryIndex));
                query = url.substring(queryIndex + 1);
            }
            HashMap<String, String> headers = new HashMap<>();
            if (query != null) {
                String[] params = query.split("&");
                for (String param : params) {
                    String[] pair = param.split("=", 2);
                    if (pair.length != 0) {
                        // Keys are lowercased with Locale.ROOT, so "Subject" maps to "subject"; a
                        // repeated key overwrites the earlier one, and a key without '=' maps to
                        // null.
                        headers.put(Uri.decode(pair[0]).toLowerCase(Locale.ROOT), pair.length > 1 ? Uri.decode(pair[1]) : null);
                    }
                }
            }
            String extraTo = headers.get("to");
            // A "to" query value is appended after the address part, e.g. "mailto:a@x?to=b@y"
            // gives "a@x, b@y".
            headers.put("to", extraTo != null ? to + ", " + extraTo : to);
            LegalDialogs.sendEmail(context, new MailRequest(headers.get("subject"), headers.get("to"), headers.get("body")));
        } else {
            log.debug("Received in app url: {}", url);
            LegalDialogs.showNoBrowserError(context);
        }
        // The WebView never loads any URL that reaches this line itself.
        return true;
    }
}
