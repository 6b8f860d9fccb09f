/*
 * Assembles AppConnectPayFlowMode from a UtagUrlBuilder, a WebViewCookieManager and a
 * FlowEventTransformer. The factory only stores the three providers. Each get() resolves them
 * through provideInstance and constructs a new pay flow mode, and newAppConnectPayFlowMode does
 * the same with ready-made instances.
 */
package de.eltetro.payment.flow.webview.payflowmode.appconnect;

import dagger.internal.Factory;

import de.eltetro.payment.flow.webview.WebViewCookieManager;
import de.eltetro.payment.flow.webview.transformer.FlowEventTransformer;

import javax.inject.Provider;

public final class AppConnectPayFlowMode_Factory implements Factory<AppConnectPayFlowMode> {
  public final Provider<UtagUrlBuilder> utagUrlBuilderProvider;

  public final Provider<WebViewCookieManager> webViewCookieManagerProvider;

  public final Provider<FlowEventTransformer> flowEventTransformerProvider;

  /**
   * Keeps the providers unresolved so the dependencies are created lazily, once per get() call
   * rather than once per factory.
   */
  public AppConnectPayFlowMode_Factory(Provider<UtagUrlBuilder> utagUrlBuilderProvider,
      Provider<WebViewCookieManager> webViewCookieManagerProvider,
      Provider<FlowEventTransformer> flowEventTransformerProvider) {
    this.utagUrlBuilderProvider = utagUrlBuilderProvider;
    this.webViewCookieManagerProvider = webViewCookieManagerProvider;
    this.flowEventTransformerProvider = flowEventTransformerProvider;
  }

  @Override
  public AppConnectPayFlowMode get() {
    return provideInstance(utagUrlBuilderProvider, webViewCookieManagerProvider, flowEventTransformerProvider);
  }

  public static AppConnectPayFlowMode provideInstance(
      Provider<UtagUrlBuilder> utagUrlBuilderProvider,
      Provider<WebViewCookieManager> webViewCookieManagerProvider,
      Provider<FlowEventTransformer> flowEventTransformerProvider) {
    // Dependencies are resolved in constructor argument order: URL builder, then cookie manager,
    // then transformer. An exception from one provider stops the later ones, and no mode is built.
    return new AppConnectPayFlowMode(utagUrlBuilderProvider.get(), webViewCookieManagerProvider.get(), flowEventTransformerProvider.get());
  }

  public static AppConnectPayFlowMode_Factory create(
      Provider<UtagUrlBuilder> utagUrlBuilderProvider,
      Provider<WebViewCookieManager> webViewCookieManagerProvider,
      Provider<FlowEventTransformer> flowEventTransformerProvider) {
    return new AppConnectPayFlowMode_Factory(utagUrlBuilderProvider, webViewCookieManagerProvider, flowEventTransformerProvider);
  }

  /**
   * Bypasses the providers, letting a caller pass the three collaborators directly, for example
   * instances that are already shared.
   */
  public static AppConnectPayFlowMode newAppConnectPayFlowMode(UtagUrlBuilder utagUrlBuilder,
      WebViewCookieManager webViewCookieManager, FlowEventTransformer flowEventTransformer) {
    return new AppConnectPayFlowMode(utagUrlBuilder, webViewCookieManager, flowEventTransformer);
  }
}
