/*
 * Builds BlueBoxPayFlowMode objects for a Dagger graph from three providers: a paywall URL
 * builder, a WebView cookie manager and a flow event transformer. The instance method get() and
 * the static provideInstance follow one path. They pull one value from each provider and pass the
 * three to the constructor in a fixed order. newBlueBoxPayFlowMode skips providers entirely, for
 * callers that already hold the three objects.
 */
package de.eltetro.payment.flow.webview.payflowmode.premiumservices;

import dagger.internal.Factory;

import de.eltetro.payment.flow.webview.WebViewCookieManager;
import de.eltetro.payment.flow.webview.transformer.FlowEventTransformer;

import javax.inject.Provider;

public final class BlueBoxPayFlowMode_Factory implements Factory<BlueBoxPayFlowMode> {
  /**
   * The constructor stores each of the three providers once, and they are never reassigned. None
   * of them is called until get() or provideInstance runs.
   */
  public final Provider<BlueBoxPaywallUrlBuilder> paywallUrlBuilderProvider;

  public final Provider<WebViewCookieManager> cookieManagerProvider;

  public final Provider<FlowEventTransformer> flowEventTransformerProvider;

  public BlueBoxPayFlowMode_Factory(
      Provider<BlueBoxPaywallUrlBuilder> paywallUrlBuilderProvider,
      Provider<WebViewCookieManager> cookieManagerProvider,
      Provider<FlowEventTransformer> flowEventTransformerProvider) {
    this.paywallUrlBuilderProvider = paywallUrlBuilderProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.flowEventTransformerProvider = flowEventTransformerProvider;
  }

  @Override
  public BlueBoxPayFlowMode get() {
    return provideInstance(paywallUrlBuilderProvider, cookieManagerProvider, flowEventTransformerProvider);
  }

  public static BlueBoxPayFlowMode provideInstance(
      Provider<BlueBoxPaywallUrlBuilder> paywallUrlBuilderProvider,
      Provider<WebViewCookieManager> cookieManagerProvider,
      Provider<FlowEventTransformer> flowEventTransformerProvider) {
    // Every call builds a new BlueBoxPayFlowMode, because each provider's get() is invoked again
    // each time. The providers are queried left to right, matching the order of the constructor's
    // parameters.
    return new BlueBoxPayFlowMode(paywallUrlBuilderProvider.get(), cookieManagerProvider.get(), flowEventTransformerProvider.get());
  }

  public static BlueBoxPayFlowMode_Factory create(
      Provider<BlueBoxPaywallUrlBuilder> paywallUrlBuilderProvider,
      Provider<WebViewCookieManager> cookieManagerProvider,
      Provider<FlowEventTransformer> flowEventTransformerProvider) {
    return new BlueBoxPayFlowMode_Factory(paywallUrlBuilderProvider, cookieManagerProvider, flowEventTransformerProvider);
  }

  public static BlueBoxPayFlowMode newBlueBoxPayFlowMode(BlueBoxPaywallUrlBuilder paywallUrlBuilder, WebViewCookieManager cookieManager, FlowEventTransformer flowEventTransformer) {
    return new BlueBoxPayFlowMode(paywallUrlBuilder, cookieManager, flowEventTransformer);
  }
}
