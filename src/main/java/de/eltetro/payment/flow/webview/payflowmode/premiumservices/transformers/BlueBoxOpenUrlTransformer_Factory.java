/*
 * Supplies BlueBoxOpenUrlTransformer objects built around a single UriParser. get() passes the
 * provider kept by the constructor to the static provideInstance, which calls it once and
 * constructs the transformer. newBlueBoxOpenUrlTransformer is the route for a caller that already
 * has a parser.
 */
package de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers;

import dagger.internal.Factory;

import de.eltetro.payment.flow.webview.transformer.UriParser;

import javax.inject.Provider;

public final class BlueBoxOpenUrlTransformer_Factory implements Factory<BlueBoxOpenUrlTransformer> {
  public final Provider<UriParser> uriParserProvider;

  public BlueBoxOpenUrlTransformer_Factory(Provider<UriParser> uriParserProvider) {
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public BlueBoxOpenUrlTransformer get() {
    return provideInstance(uriParserProvider);
  }

  /**
   * Only stores the provider; the parser is not requested until get() is called.
   */
  public static BlueBoxOpenUrlTransformer_Factory create(Provider<UriParser> uriParserProvider) {
    return new BlueBoxOpenUrlTransformer_Factory(uriParserProvider);
  }

  public static BlueBoxOpenUrlTransformer newBlueBoxOpenUrlTransformer(UriParser uriParser) {
    return new BlueBoxOpenUrlTransformer(uriParser);
  }

  public static BlueBoxOpenUrlTransformer provideInstance(Provider<UriParser> uriParserProvider) {
    return new BlueBoxOpenUrlTransformer(uriParserProvider.get());
  }
}
