package I0;

import androidx.webkit.WebViewAssetLoader;

/**
 * One route of the asset loader: https requests to domain whose path starts with path go to
 * handler.
 */
public final class AssetPathRule {
    public final String domain;
    /**
     * WebViewAssetLoader requires a path that starts and ends with "/", for example "/pdf/";
     * building the loader fails otherwise.
     */
    public final String path;
    public final WebViewAssetLoader.PathHandler handler;

    public AssetPathRule(final String domain, final String path, final WebViewAssetLoader.PathHandler handler) {
        this.domain = domain;
        this.path = path;
        this.handler = handler;
    }
}
