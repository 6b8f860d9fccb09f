/*
 * Supplies BlueBoxLoginUrlTransformer objects whose only dependency is a UriParser. get() forwards
 * the stored provider to the static provideInstance, which reads it once and constructs the
 * transformer. create wraps a provider, and newBlueBoxLoginUrlTransformer takes a parser directly.
 */
package de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers;

import dagger.internal.Factory;

import de.eltetro.payment.flow.webview.transformer.UriParser;

import javax.inject.Provider;

public final class BlueBoxLoginUrlTransformer_Factory implements Factory<BlueBoxLoginUrlTransformer> {
  public final Provider<UriParser> uriParserProvider;

  public BlueBoxLoginUrlTransformer_Factory(Provider<UriParser> uriParserProvider) {
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public BlueBoxLoginUrlTransformer get() {
    return provideInstance(uriParserProvider);
  }

  public static BlueBoxLoginUrlTransformer_Factory create(Provider<UriParser> uriParserProvider) {
    return new BlueBoxLoginUrlTransformer_Factory(uriParserProvider);
  }

  public static BlueBoxLoginUrlTransformer newBlueBoxLoginUrlTransformer(UriParser uriParser) {
    return new BlueBoxLoginUrlTransformer(uriParser);
  }

  public static BlueBoxLoginUrlTransformer provideInstance(
      Provider<UriParser> uriParserProvider) {
    // A new transformer is returned per call, built around whatever UriParser the provider yields
    // at that moment.
    return new BlueBoxLoginUrlTransformer(uriParserProvider.get());
  }
}
