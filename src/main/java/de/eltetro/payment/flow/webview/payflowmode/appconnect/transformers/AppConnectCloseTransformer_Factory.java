/*
 * Produces AppConnectCloseTransformer objects, each built around a UriParser taken from an
 * injected provider. The factory stores only that provider. get() and provideInstance resolve it
 * anew and construct a fresh transformer per call, and newAppConnectCloseTransformer accepts a
 * parser directly.
 */
package de.eltetro.payment.flow.webview.payflowmode.appconnect.transformers;

import dagger.internal.Factory;

import de.eltetro.payment.flow.webview.transformer.UriParser;

import javax.inject.Provider;

public final class AppConnectCloseTransformer_Factory implements Factory<AppConnectCloseTransformer> {
  public final Provider<UriParser> uriParserProvider;

  public AppConnectCloseTransformer_Factory(Provider<UriParser> uriParserProvider) {
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public AppConnectCloseTransformer get() {
    return provideInstance(uriParserProvider);
  }

  public static AppConnectCloseTransformer provideInstance(
      Provider<UriParser> uriParserProvider) {
    // Nothing is cached, so two get() calls yield two distinct transformers even if the provider
    // hands out the same parser.
    return new AppConnectCloseTransformer(uriParserProvider.get());
  }

  public static AppConnectCloseTransformer_Factory create(
      Provider<UriParser> uriParserProvider) {
    return new AppConnectCloseTransformer_Factory(uriParserProvider);
  }

  public static AppConnectCloseTransformer newAppConnectCloseTransformer(UriParser uriParser) {
    return new AppConnectCloseTransformer(uriParser);
  }
}
