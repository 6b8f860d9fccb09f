package network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import de.minetor.hd.ApplicationHolder;

/**
 * Network interceptor of the sign-in client: sees each request as it goes on the wire, after
 * redirects, and logs it with the answer's status.
 */
public final class HolderNetworkInterceptor implements Interceptor {
    private static final Logger LOG = LoggerFactory.getLogger(HolderNetworkInterceptor.class);

    public final ApplicationHolder holder;

    public HolderNetworkInterceptor(ApplicationHolder holder) {
        this.holder = holder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Logged after proceed, so the status is known. An IOException from proceed passes up
        // unlogged.
        Response response = chain.proceed(request);
        // Logs the method, the final URL and the status, such as "GET /x -> 200".
        LOG.debug("{} {} -> {}", request.method(), request.url(), response.code());
        return response;
    }
}
