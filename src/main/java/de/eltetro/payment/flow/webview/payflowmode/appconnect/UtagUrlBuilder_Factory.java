/*
 * Builds UtagUrlBuilder objects from a UriParser and a TimeStampProvider, each pulled from its own
 * provider. The factory holds the providers. get() and provideInstance resolve both and construct
 * a new builder per call, and newUtagUrlBuilder takes the two objects directly.
 */
package de.eltetro.payment.flow.webview.payflowmode.appconnect;

import dagger.internal.Factory;

import de.eltetro.payment.flow.tools.TimeStampProvider;
import de.eltetro.payment.flow.webview.transformer.UriParser;

import javax.inject.Provider;

public final class UtagUrlBuilder_Factory implements Factory<UtagUrlBuilder> {
  public final Provider<UriParser> uriParserProvider;

  public final Provider<TimeStampProvider> timeStampProviderProvider;

  public UtagUrlBuilder_Factory(Provider<UriParser> uriParserProvider,
      Provider<TimeStampProvider> timeStampProviderProvider) {
    this.uriParserProvider = uriParserProvider;
    this.timeStampProviderProvider = timeStampProviderProvider;
  }

  @Override
  public UtagUrlBuilder get() {
    return provideInstance(uriParserProvider, timeStampProviderProvider);
  }

  public static UtagUrlBuilder provideInstance(Provider<UriParser> uriParserProvider,
      Provider<TimeStampProvider> timeStampProviderProvider) {
    // The parser is resolved before the timestamp provider, matching the constructor's parameter
    // order. A TimeStampProvider obtained from TimeStampProvider_Factory would be a fresh instance
    // on every call.
    return new UtagUrlBuilder(uriParserProvider.get(), timeStampProviderProvider.get());
  }

  public static UtagUrlBuilder_Factory create(Provider<UriParser> uriParserProvider,
      Provider<TimeStampProvider> timeStampProviderProvider) {
    return new UtagUrlBuilder_Factory(uriParserProvider, timeStampProviderProvider);
  }

  public static UtagUrlBuilder newUtagUrlBuilder(UriParser uriParser,
      TimeStampProvider timeStampProvider) {
    return new UtagUrlBuilder(uriParser, timeStampProvider);
  }
}
