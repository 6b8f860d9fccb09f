/*
 * Answers a web view request by asking one WebViewAssetLoader per route, in list order, and
 * returning the first response found. The constructor builds all loaders once from the rules, so
 * each request only walks the list.
 */
package I0;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import androidx.webkit.WebViewAssetLoader;

import app.assets.FallbackInterceptor;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves web view requests from local files by its routes, in their order; the served
 * WebViewAssetLoader matches each route.
 */
public final class AssetLoader implements FallbackInterceptor {
    public final List<WebViewAssetLoader> loaders;

    public AssetLoader(final List<AssetPathRule> rules) {
        // Rule order is kept, so when two routes match the same URI the earlier rule serves it.
        this.loaders = new ArrayList<>(rules.size());
        for (final AssetPathRule rule : rules) {
            loaders.add(new WebViewAssetLoader.Builder()
                    .setDomain(rule.domain)
                    .addPathHandler(rule.path, rule.handler)
                    .build());
        }
    }

    @Override
    public WebResourceResponse interceptRequest(final Uri uri) {
        for (final WebViewAssetLoader loader : loaders) {
            // A loader returns null when the URI's domain or path prefix is not its own, so the
            // loop moves on.
            final WebResourceResponse response = loader.shouldInterceptRequest(uri);
            if (response != null) {
                return response;
            }
        }
        // Null when every route declined, including when the rule list is empty.
        return null;
    }
}
