/*
 * Builds WebCheckoutPayFlowMode objects for a Dagger graph from providers of a UtagUrlBuilder, a
 * WebViewCookieManager and a FlowEventTransformer. The providers are held in final fields, and
 * get() hands them to the static provideInstance. That method pulls one value from each provider
 * and calls the constructor. create only stores providers, while newWebCheckoutPayFlowMode takes
 * already built dependencies and bypasses the providers.
 */
package de.eltetro.payment.flow.webview.payflowmode.premiumservices;

import dagger.internal.Factory;

import de.eltetro.payment.flow.webview.WebViewCookieManager;
import de.eltetro.payment.flow.webview.payflowmode.appconnect.UtagUrlBuilder;
import de.eltetro.payment.flow.webview.transformer.FlowEventTransformer;

import javax.inject.Provider;

public final class WebCheckoutPayFlowMode_Factory implements Factory<WebCheckoutPayFlowMode> {
  public final Provider<UtagUrlBuilder> utagUrlBuilderProvider;

  public final Provider<WebViewCookieManager> cookieManagerProvider;

  public final Provider<FlowEventTransformer> flowEventTransformerProvider;

  /**
   * Nothing is checked for null here. A null provider fails with a NullPointerException only when
   * get() or provideInstance dereferences it.
   */
  public WebCheckoutPayFlowMode_Factory(Provider<UtagUrlBuilder> utagUrlBuilderProvider,
      Provider<WebViewCookieManager> cookieManagerProvider,
      Provider<FlowEventTransformer> flowEventTransformerProvider) {
    this.utagUrlBuilderProvider = utagUrlBuilderProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.flowEventTransformerProvider = flowEventTransformerProvider;
  }

  @Override
  public WebCheckoutPayFlowMode get() {
    return provideInstance(utagUrlBuilderProvider, cookieManagerProvider, flowEventTransformerProvider);
  }

  public static WebCheckoutPayFlowMode provideInstance(
      Provider<UtagUrlBuilder> utagUrlBuilderProvider,
      Provider<WebViewCookieManager> cookieManagerProvider,
      Provider<FlowEventTransformer> flowEventTransformerProvider) {
    // Each call builds a fresh WebCheckoutPayFlowMode. The three provider values are fetched left
    // to right, in the order of the constructor's parameters.
    return new WebCheckoutPayFlowMode(utagUrlBuilderProvider.get(), cookieManagerProvider.get(), flowEventTransformerProvider.get());
  }

  public static WebCheckoutPayFlowMode_Factory create(
      Provider<UtagUrlBuilder> utagUrlBuilderProvider,
      Provider<WebViewCookieManager> cookieManagerProvider,
      Provider<FlowEventTransformer> flowEventTransformerProvider) {
    return new WebCheckoutPayFlowMode_Factory(utagUrlBuilderProvider, cookieManagerProvider, flowEventTransformerProvider);
  }

  public static WebCheckoutPayFlowMode newWebCheckoutPayFlowMode(UtagUrlBuilder utagUrlBuilder,
      WebViewCookieManager cookieManager, FlowEventTransformer flowEventTransformer) {
    return new WebCheckoutPayFlowMode(utagUrlBuilder, cookieManager, flowEventTransformer);
  }
}
