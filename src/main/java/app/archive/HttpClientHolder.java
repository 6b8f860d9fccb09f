/*
 * Wraps one OkHttpClient for injection into downloaders; the constructor rejects a null client.
 */
package app.archive;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;

public final class HttpClientHolder {
    public final OkHttpClient okHttpClient;

    public HttpClientHolder(OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        this.okHttpClient = okHttpClient;
    }
}
