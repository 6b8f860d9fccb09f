/*
 * Produces AppConnectLoginUrlTransformer objects, each built around a UriParser taken from an
 * injected provider. The factory keeps only that provider. get() and provideInstance resolve it on
 * every call and construct a new transformer, while newAppConnectLoginUrlTransformer skips the
 * provider and uses the parser it is given.
 */
package de.eltetro.payment.flow.webview.payflowmode.appconnect.transformers;

import dagger.internal.Factory;

import de.eltetro.payment.flow.webview.transformer.UriParser;

import javax.inject.Provider;

public final class AppConnectLoginUrlTransformer_Factory implements Factory<AppConnectLoginUrlTransformer> {
  public final Provider<UriParser> uriParserProvider;

  public AppConnectLoginUrlTransformer_Factory(Provider<UriParser> uriParserProvider) {
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public AppConnectLoginUrlTransformer get() {
    return provideInstance(uriParserProvider);
  }

  public static AppConnectLoginUrlTransformer provideInstance(
      Provider<UriParser> uriParserProvider) {
    // A fresh transformer is created per call, so any state it holds is not shared between
    // separate get() results.
    return new AppConnectLoginUrlTransformer(uriParserProvider.get());
  }

  public static AppConnectLoginUrlTransformer_Factory create(
      Provider<UriParser> uriParserProvider) {
    return new AppConnectLoginUrlTransformer_Factory(uriParserProvider);
  }

  public static AppConnectLoginUrlTransformer newAppConnectLoginUrlTransformer(
      UriParser uriParser) {
    return new AppConnectLoginUrlTransformer(uriParser);
  }
}
