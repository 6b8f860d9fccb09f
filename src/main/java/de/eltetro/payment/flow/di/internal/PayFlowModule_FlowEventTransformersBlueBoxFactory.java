/*
 * Builds the list of URL-to-flow-event transformers for the BlueBox premium-services pay flow by
 * handing five individually provided transformers to PayFlowModule.flowEventTransformersBlueBox.
 * The injector holds one factory made through create(). Each get() goes through provideInstance,
 * which resolves all five providers and then calls proxyFlowEventTransformersBlueBox to invoke the
 * module method and reject a null result. Nothing is cached here, so every get() resolves the
 * providers again and calls the module method again.
 */
package de.eltetro.payment.flow.di.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers.BlueBoxLoginUrlTransformer;
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers.BlueBoxOpenUrlTransformer;
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers.BlueBoxPurchaseProductUrlTransformer;
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers.BlueBoxStartWebCheckoutUrlTransformer;
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers.BlueBoxWebCheckoutFinishedUrlTransformer;
import de.eltetro.payment.flow.webview.transformer.UrlToFlowEventTransformer;

import java.util.List;

import javax.inject.Provider;

public final class PayFlowModule_FlowEventTransformersBlueBoxFactory implements Factory<List<UrlToFlowEventTransformer>> {
  /**
   * Module whose flowEventTransformersBlueBox method assembles the list; it is fixed at
   * construction and used on every get().
   */
  public final PayFlowModule module;

  public final Provider<BlueBoxPurchaseProductUrlTransformer> purchaseProductTransformerProvider;

  public final Provider<BlueBoxStartWebCheckoutUrlTransformer> startWebCheckoutTransformerProvider;

  public final Provider<BlueBoxWebCheckoutFinishedUrlTransformer> webCheckoutFinishedTransformerProvider;

  public final Provider<BlueBoxLoginUrlTransformer> loginUrlTransformerProvider;

  public final Provider<BlueBoxOpenUrlTransformer> openUrlTransformerProvider;

  /**
   * Stores the module and the five providers without resolving them, so no transformer is built
   * until get() is called.
   */
  public PayFlowModule_FlowEventTransformersBlueBoxFactory(PayFlowModule module,
      Provider<BlueBoxPurchaseProductUrlTransformer> purchaseProductTransformerProvider,
      Provider<BlueBoxStartWebCheckoutUrlTransformer> startWebCheckoutTransformerProvider,
      Provider<BlueBoxWebCheckoutFinishedUrlTransformer> webCheckoutFinishedTransformerProvider,
      Provider<BlueBoxLoginUrlTransformer> loginUrlTransformerProvider,
      Provider<BlueBoxOpenUrlTransformer> openUrlTransformerProvider) {
    this.module = module;
    this.purchaseProductTransformerProvider = purchaseProductTransformerProvider;
    this.startWebCheckoutTransformerProvider = startWebCheckoutTransformerProvider;
    this.webCheckoutFinishedTransformerProvider = webCheckoutFinishedTransformerProvider;
    this.loginUrlTransformerProvider = loginUrlTransformerProvider;
    this.openUrlTransformerProvider = openUrlTransformerProvider;
  }

  /**
   * Delegates to provideInstance with the stored fields, so each call reaches the module method
   * anew.
   */
  @Override
  public List<UrlToFlowEventTransformer> get() {
    return provideInstance(module, purchaseProductTransformerProvider, startWebCheckoutTransformerProvider, webCheckoutFinishedTransformerProvider, loginUrlTransformerProvider, openUrlTransformerProvider);
  }

  /**
   * Static path shared by get(): it unwraps the providers and forwards the resulting transformers
   * to the module through the proxy method.
   */
  public static List<UrlToFlowEventTransformer> provideInstance(PayFlowModule module,
      Provider<BlueBoxPurchaseProductUrlTransformer> purchaseProductTransformerProvider,
      Provider<BlueBoxStartWebCheckoutUrlTransformer> startWebCheckoutTransformerProvider,
      Provider<BlueBoxWebCheckoutFinishedUrlTransformer> webCheckoutFinishedTransformerProvider,
      Provider<BlueBoxLoginUrlTransformer> loginUrlTransformerProvider,
      Provider<BlueBoxOpenUrlTransformer> openUrlTransformerProvider) {
    // Providers are resolved left to right in the order of the module method's parameters:
    // purchase product, start web checkout, web checkout finished, login, open. If one of them
    // throws, the later ones are not resolved and the module is never called.
    return proxyFlowEventTransformersBlueBox(module, purchaseProductTransformerProvider.get(), startWebCheckoutTransformerProvider.get(), webCheckoutFinishedTransformerProvider.get(), loginUrlTransformerProvider.get(), openUrlTransformerProvider.get());
  }

  /**
   * Static entry point for obtaining the factory; like the constructor, it only stores the
   * arguments and does no work yet.
   */
  public static PayFlowModule_FlowEventTransformersBlueBoxFactory create(PayFlowModule module,
      Provider<BlueBoxPurchaseProductUrlTransformer> purchaseProductTransformerProvider,
      Provider<BlueBoxStartWebCheckoutUrlTransformer> startWebCheckoutTransformerProvider,
      Provider<BlueBoxWebCheckoutFinishedUrlTransformer> webCheckoutFinishedTransformerProvider,
      Provider<BlueBoxLoginUrlTransformer> loginUrlTransformerProvider,
      Provider<BlueBoxOpenUrlTransformer> openUrlTransformerProvider) {
    return new PayFlowModule_FlowEventTransformersBlueBoxFactory(module, purchaseProductTransformerProvider, startWebCheckoutTransformerProvider, webCheckoutFinishedTransformerProvider, loginUrlTransformerProvider, openUrlTransformerProvider);
  }

  /**
   * Calls the module method with transformers that already exist, skipping any provider lookup.
   */
  public static List<UrlToFlowEventTransformer> proxyFlowEventTransformersBlueBox(
      PayFlowModule instance, BlueBoxPurchaseProductUrlTransformer purchaseProductTransformer,
      BlueBoxStartWebCheckoutUrlTransformer startWebCheckoutTransformer,
      BlueBoxWebCheckoutFinishedUrlTransformer webCheckoutFinishedTransformer,
      BlueBoxLoginUrlTransformer loginUrlTransformer, BlueBoxOpenUrlTransformer openUrlTransformer) {
    // A null list from the module becomes a NullPointerException carrying this message instead of
    // being returned to the injector.
    return Preconditions.checkNotNull(instance.flowEventTransformersBlueBox(purchaseProductTransformer, startWebCheckoutTransformer, webCheckoutFinishedTransformer, loginUrlTransformer, openUrlTransformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
