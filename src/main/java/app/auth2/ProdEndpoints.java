/*
 * Endpoints subclass whose DEFAULT instance is built on the base DEFAULT_URL.
 */
package app.auth2;

import okhttp3.HttpUrl;

public final class ProdEndpoints extends Endpoints {
    public static final ProdEndpoints DEFAULT = new ProdEndpoints(DEFAULT_URL);

    public ProdEndpoints(HttpUrl baseUrl) {
        super(baseUrl);
    }
}
