/*
 * Produces AppConnectPurchaseProductUrlTransformer objects, each built around a UriParser taken
 * from an injected provider. The factory stores just that provider. get() and provideInstance
 * resolve it on every call and build a new transformer, and
 * newAppConnectPurchaseProductUrlTransformer takes an existing parser instead.
 */
package de.eltetro.payment.flow.webview.payflowmode.appconnect.transformers;

import dagger.internal.Factory;

import de.eltetro.payment.flow.webview.transformer.UriParser;

import javax.inject.Provider;

public final class AppConnectPurchaseProductUrlTransformer_Factory implements Factory<AppConnectPurchaseProductUrlTransformer> {
  public final Provider<UriParser> uriParserProvider;

  public AppConnectPurchaseProductUrlTransformer_Factory(Provider<UriParser> uriParserProvider) {
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public AppConnectPurchaseProductUrlTransformer get() {
    return provideInstance(uriParserProvider);
  }

  public static AppConnectPurchaseProductUrlTransformer provideInstance(
      Provider<UriParser> uriParserProvider) {
    // The parser is looked up at call time rather than at factory construction, so whatever parser
    // the provider hands out at that moment is the one this transformer receives.
    return new AppConnectPurchaseProductUrlTransformer(uriParserProvider.get());
  }

  public static AppConnectPurchaseProductUrlTransformer_Factory create(
      Provider<UriParser> uriParserProvider) {
    return new AppConnectPurchaseProductUrlTransformer_Factory(uriParserProvider);
  }

  public static AppConnectPurchaseProductUrlTransformer newAppConnectPurchaseProductUrlTransformer(
      UriParser uriParser) {
    return new AppConnectPurchaseProductUrlTransformer(uriParser);
  }
}
