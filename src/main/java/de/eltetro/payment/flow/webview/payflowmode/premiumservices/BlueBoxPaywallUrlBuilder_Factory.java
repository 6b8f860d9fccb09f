/*
 * Supplies BlueBoxPaywallUrlBuilder objects for a Dagger graph from a UriParser provider and a
 * TimeStampProvider provider. get() delegates to the static provideInstance, which reads one value
 * from each provider and hands them to the constructor. create wraps the providers without reading
 * them, and newBlueBoxPaywallUrlBuilder takes ready instances.
 */
package de.eltetro.payment.flow.webview.payflowmode.premiumservices;

import dagger.internal.Factory;

import de.eltetro.payment.flow.tools.TimeStampProvider;
import de.eltetro.payment.flow.webview.transformer.UriParser;

import javax.inject.Provider;

public final class BlueBoxPaywallUrlBuilder_Factory implements Factory<BlueBoxPaywallUrlBuilder> {
  public final Provider<UriParser> uriParserProvider;

  public final Provider<TimeStampProvider> timeStampProvider;

  public BlueBoxPaywallUrlBuilder_Factory(Provider<UriParser> uriParserProvider,
      Provider<TimeStampProvider> timeStampProvider) {
    this.uriParserProvider = uriParserProvider;
    this.timeStampProvider = timeStampProvider;
  }

  @Override
  public BlueBoxPaywallUrlBuilder get() {
    return provideInstance(uriParserProvider, timeStampProvider);
  }

  public static BlueBoxPaywallUrlBuilder_Factory create(Provider<UriParser> uriParserProvider,
      Provider<TimeStampProvider> timeStampProvider) {
    return new BlueBoxPaywallUrlBuilder_Factory(uriParserProvider, timeStampProvider);
  }

  public static BlueBoxPaywallUrlBuilder newBlueBoxPaywallUrlBuilder(UriParser uriParser,
      TimeStampProvider timeStampProvider) {
    return new BlueBoxPaywallUrlBuilder(uriParser, timeStampProvider);
  }

  public static BlueBoxPaywallUrlBuilder provideInstance(Provider<UriParser> uriParserProvider,
      Provider<TimeStampProvider> timeStampProvider) {
    // A new builder is made on every call. The UriParser provider is queried before the timestamp
    // provider, the same order as the constructor's parameters.
    return new BlueBoxPaywallUrlBuilder(uriParserProvider.get(), timeStampProvider.get());
  }
}
