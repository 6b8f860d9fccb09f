/*
 * Adds an HTTP Basic Authorization header, built from a fixed username and password, to every
 * outgoing request before passing it down the chain.
 */
package de.minetor.hd.backend;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class AuthenticationInterceptor implements Interceptor {
  @Override
  public Response intercept(Chain chain) throws IOException {
    String credentials = Credentials.basic("YOUR_USERNAME", "YOUR_PASSWORD");
    return chain.proceed(chain.request().newBuilder().header("Authorization", credentials).build());
  }
}
