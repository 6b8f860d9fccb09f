package F6;

import okhttp3.OkHttpClient;

/**
 * The HTTP client the e-paper PDF is fetched with (read by DownloadTask kind 3).
 */
public final class DownloadClient {
    public final OkHttpClient client;

    /**
     * The given client is kept as is; null is not rejected.
     */
    public DownloadClient(final OkHttpClient client) {
        this.client = client;
    }
}
