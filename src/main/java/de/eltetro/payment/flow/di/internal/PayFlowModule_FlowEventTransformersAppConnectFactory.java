/*
 * Produces the list of AppConnect URL transformers by asking the PayFlowModule to combine four
 * transformers: login URL, open URL, purchase product URL and close. get() hands its stored
 * providers to provideInstance, which calls get() on each of the four and passes the results to
 * the proxy. The proxy calls the module's flowEventTransformersAppConnect and rejects a null list.
 * The module, not this class, decides the order and contents of the returned list.
 */
package de.eltetro.payment.flow.di.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.eltetro.payment.flow.webview.payflowmode.appconnect.transformers.AppConnectCloseTransformer;
import de.eltetro.payment.flow.webview.payflowmode.appconnect.transformers.AppConnectLoginUrlTransformer;
import de.eltetro.payment.flow.webview.payflowmode.appconnect.transformers.AppConnectOpenUrlTransformer;
import de.eltetro.payment.flow.webview.payflowmode.appconnect.transformers.AppConnectPurchaseProductUrlTransformer;
import de.eltetro.payment.flow.webview.transformer.UrlToFlowEventTransformer;

import java.util.List;

import javax.inject.Provider;

public final class PayFlowModule_FlowEventTransformersAppConnectFactory implements Factory<List<UrlToFlowEventTransformer>> {
    /**
     * The fields are listed alphabetically, unlike the constructor parameters; the constructor
     * maps provider to login, provider2 to open, provider3 to purchase product and provider4 to
     * close.
     */
    public final Provider<AppConnectCloseTransformer> closeTransformerProvider;
    public final Provider<AppConnectLoginUrlTransformer> loginUrlTransformerProvider;
    public final Provider<AppConnectOpenUrlTransformer> openUrlTransformerProvider;
    public final PayFlowModule payFlowModule;
    public final Provider<AppConnectPurchaseProductUrlTransformer> purchaseProductUrlTransformerProvider;

    /**
     * Callers must pass the four providers in login, open, purchase product, close order; since
     * their types differ, a swap fails to compile rather than misrouting a transformer.
     */
    public PayFlowModule_FlowEventTransformersAppConnectFactory(PayFlowModule payFlowModule, Provider<AppConnectLoginUrlTransformer> provider, Provider<AppConnectOpenUrlTransformer> provider2, Provider<AppConnectPurchaseProductUrlTransformer> provider3, Provider<AppConnectCloseTransformer> provider4) {
        this.payFlowModule = payFlowModule;
        this.loginUrlTransformerProvider = provider;
        this.openUrlTransformerProvider = provider2;
        this.purchaseProductUrlTransformerProvider = provider3;
        this.closeTransformerProvider = provider4;
    }

    public static List<UrlToFlowEventTransformer> provideInstance(PayFlowModule payFlowModule, Provider<AppConnectLoginUrlTransformer> provider, Provider<AppConnectOpenUrlTransformer> provider2, Provider<AppConnectPurchaseProductUrlTransformer> provider3, Provider<AppConnectCloseTransformer> provider4) {
        // All four providers are queried on every call, in argument order, so a failure in an
        // earlier one stops the later ones from being requested.
        return proxyFlowEventTransformersAppConnect(payFlowModule, provider.get(), provider2.get(), provider3.get(), provider4.get());
    }

    @Override
    public List<UrlToFlowEventTransformer> get() {
        // With no cache of its own, each call yields a fresh list; the component keeps a single
        // one only because the transformer built from it is wrapped in DoubleCheck.
        return provideInstance(this.payFlowModule, this.loginUrlTransformerProvider, this.openUrlTransformerProvider, this.purchaseProductUrlTransformerProvider, this.closeTransformerProvider);
    }

    public static PayFlowModule_FlowEventTransformersAppConnectFactory create(PayFlowModule payFlowModule, Provider<AppConnectLoginUrlTransformer> provider, Provider<AppConnectOpenUrlTransformer> provider2, Provider<AppConnectPurchaseProductUrlTransformer> provider3, Provider<AppConnectCloseTransformer> provider4) {
        return new PayFlowModule_FlowEventTransformersAppConnectFactory(payFlowModule, provider, provider2, provider3, provider4);
    }

    public static List<UrlToFlowEventTransformer> proxyFlowEventTransformersAppConnect(PayFlowModule payFlowModule, AppConnectLoginUrlTransformer appConnectLoginUrlTransformer, AppConnectOpenUrlTransformer appConnectOpenUrlTransformer, AppConnectPurchaseProductUrlTransformer appConnectPurchaseProductUrlTransformer, AppConnectCloseTransformer appConnectCloseTransformer) {
        return Preconditions.checkNotNull(payFlowModule.flowEventTransformersAppConnect(appConnectLoginUrlTransformer, appConnectOpenUrlTransformer, appConnectPurchaseProductUrlTransformer, appConnectCloseTransformer), "Cannot return null from a non-@Nullable @Provides method");
    }
}
