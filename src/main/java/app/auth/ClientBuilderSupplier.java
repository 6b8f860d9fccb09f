/*
 * Zero-argument Kotlin function that, on each invoke, returns a new builder started from the held
 * OkHttpClient's configuration.
 */
package app.auth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.OkHttpClient;

public final class ClientBuilderSupplier extends Lambda implements Function0 {
    public final OkHttpClient client;

    public ClientBuilderSupplier(OkHttpClient client) {
        super(0);
        this.client = client;
    }

    @Override
    public final Object invoke() {
        return client.newBuilder();
    }
}
