/*
 * Supplies BlueBoxPurchaseProductUrlTransformer objects, each built with one UriParser. get() and
 * the static provideInstance share the same path: ask the provider for a parser, then call the
 * constructor. create only wraps the provider, and newBlueBoxPurchaseProductUrlTransformer accepts
 * a parser directly without any provider.
 */
package de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers;

import dagger.internal.Factory;

import de.eltetro.payment.flow.webview.transformer.UriParser;

import javax.inject.Provider;

public final class BlueBoxPurchaseProductUrlTransformer_Factory implements Factory<BlueBoxPurchaseProductUrlTransformer> {
  public final Provider<UriParser> uriParserProvider;

  public BlueBoxPurchaseProductUrlTransformer_Factory(Provider<UriParser> uriParserProvider) {
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public BlueBoxPurchaseProductUrlTransformer get() {
    return provideInstance(uriParserProvider);
  }

  public static BlueBoxPurchaseProductUrlTransformer_Factory create(
      Provider<UriParser> uriParserProvider) {
    return new BlueBoxPurchaseProductUrlTransformer_Factory(uriParserProvider);
  }

  public static BlueBoxPurchaseProductUrlTransformer newBlueBoxPurchaseProductUrlTransformer(
      UriParser uriParser) {
    return new BlueBoxPurchaseProductUrlTransformer(uriParser);
  }

  public static BlueBoxPurchaseProductUrlTransformer provideInstance(
      Provider<UriParser> uriParserProvider) {
    // No caching happens here, so every call yields a separate transformer instance.
    return new BlueBoxPurchaseProductUrlTransformer(uriParserProvider.get());
  }
}
