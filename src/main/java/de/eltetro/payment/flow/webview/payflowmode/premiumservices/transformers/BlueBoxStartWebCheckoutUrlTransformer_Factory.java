/*
 * Supplies BlueBoxStartWebCheckoutUrlTransformer objects that depend on one UriParser. The
 * constructor stores the provider, and get() hands it to the static provideInstance. That method
 * reads a parser from the provider and constructs the transformer.
 * newBlueBoxStartWebCheckoutUrlTransformer builds one from a parser the caller already holds.
 */
package de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers;

import dagger.internal.Factory;

import de.eltetro.payment.flow.webview.transformer.UriParser;

import javax.inject.Provider;

public final class BlueBoxStartWebCheckoutUrlTransformer_Factory implements Factory<BlueBoxStartWebCheckoutUrlTransformer> {
  public final Provider<UriParser> uriParserProvider;

  public BlueBoxStartWebCheckoutUrlTransformer_Factory(Provider<UriParser> uriParserProvider) {
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public BlueBoxStartWebCheckoutUrlTransformer get() {
    return provideInstance(uriParserProvider);
  }

  /**
   * Wraps the provider without calling it, so creating this object does not yet build a parser or
   * a transformer.
   */
  public static BlueBoxStartWebCheckoutUrlTransformer_Factory create(
      Provider<UriParser> uriParserProvider) {
    return new BlueBoxStartWebCheckoutUrlTransformer_Factory(uriParserProvider);
  }

  public static BlueBoxStartWebCheckoutUrlTransformer newBlueBoxStartWebCheckoutUrlTransformer(
      UriParser uriParser) {
    return new BlueBoxStartWebCheckoutUrlTransformer(uriParser);
  }

  public static BlueBoxStartWebCheckoutUrlTransformer provideInstance(
      Provider<UriParser> uriParserProvider) {
    return new BlueBoxStartWebCheckoutUrlTransformer(uriParserProvider.get());
  }
}
