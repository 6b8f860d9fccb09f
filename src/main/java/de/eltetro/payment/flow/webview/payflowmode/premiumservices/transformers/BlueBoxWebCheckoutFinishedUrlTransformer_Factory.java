/*
 * Supplies BlueBoxWebCheckoutFinishedUrlTransformer objects built from a single UriParser. get()
 * passes the stored provider to the static provideInstance, which requests one parser and
 * constructs the transformer. create wraps a provider for later use, and
 * newBlueBoxWebCheckoutFinishedUrlTransformer skips providers when a parser is already at hand.
 */
package de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers;

import dagger.internal.Factory;

import de.eltetro.payment.flow.webview.transformer.UriParser;

import javax.inject.Provider;

public final class BlueBoxWebCheckoutFinishedUrlTransformer_Factory implements Factory<BlueBoxWebCheckoutFinishedUrlTransformer> {
  public final Provider<UriParser> uriParserProvider;

  public BlueBoxWebCheckoutFinishedUrlTransformer_Factory(Provider<UriParser> uriParserProvider) {
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public BlueBoxWebCheckoutFinishedUrlTransformer get() {
    return provideInstance(uriParserProvider);
  }

  public static BlueBoxWebCheckoutFinishedUrlTransformer_Factory create(
      Provider<UriParser> uriParserProvider) {
    return new BlueBoxWebCheckoutFinishedUrlTransformer_Factory(uriParserProvider);
  }

  public static BlueBoxWebCheckoutFinishedUrlTransformer newBlueBoxWebCheckoutFinishedUrlTransformer(
      UriParser uriParser) {
    return new BlueBoxWebCheckoutFinishedUrlTransformer(uriParser);
  }

  public static BlueBoxWebCheckoutFinishedUrlTransformer provideInstance(
      Provider<UriParser> uriParserProvider) {
    // Each call constructs a new transformer and queries the provider again.
    return new BlueBoxWebCheckoutFinishedUrlTransformer(uriParserProvider.get());
  }
}
