/*
 * Builds the AppConnect FlowEventTransformer by passing a list of UrlToFlowEventTransformer
 * objects to the module's flowEventTransformerAppConnect method. get() goes through
 * provideInstance, which requests the list from its provider, and then through the proxy, which
 * calls the module and throws a NullPointerException if the module returns null.
 */
package de.eltetro.payment.flow.di.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.eltetro.payment.flow.webview.transformer.FlowEventTransformer;
import de.eltetro.payment.flow.webview.transformer.UrlToFlowEventTransformer;

import java.util.List;

import javax.inject.Provider;

public final class PayFlowModule_FlowEventTransformerAppConnectFactory implements Factory<FlowEventTransformer> {
    public final PayFlowModule payFlowModule;
    public final Provider<List<UrlToFlowEventTransformer>> urlToFlowEventTransformersProvider;

    public PayFlowModule_FlowEventTransformerAppConnectFactory(PayFlowModule payFlowModule, Provider<List<UrlToFlowEventTransformer>> provider) {
        this.payFlowModule = payFlowModule;
        this.urlToFlowEventTransformersProvider = provider;
    }

    @Override
    public FlowEventTransformer get() {
        // Each call fetches a list and asks the module again; in the component this factory sits
        // inside a DoubleCheck, so it runs once per component.
        return provideInstance(this.payFlowModule, this.urlToFlowEventTransformersProvider);
    }

    public static PayFlowModule_FlowEventTransformerAppConnectFactory create(PayFlowModule payFlowModule, Provider<List<UrlToFlowEventTransformer>> provider) {
        return new PayFlowModule_FlowEventTransformerAppConnectFactory(payFlowModule, provider);
    }

    public static FlowEventTransformer provideInstance(PayFlowModule payFlowModule, Provider<List<UrlToFlowEventTransformer>> provider) {
        // When the provider is PayFlowModule_FlowEventTransformersAppConnectFactory, as in the
        // component, that factory has already rejected a null list.
        return proxyFlowEventTransformerAppConnect(payFlowModule, provider.get());
    }

    public static FlowEventTransformer proxyFlowEventTransformerAppConnect(PayFlowModule payFlowModule, List<UrlToFlowEventTransformer> list) {
        return Preconditions.checkNotNull(payFlowModule.flowEventTransformerAppConnect(list), "Cannot return null from a non-@Nullable @Provides method");
    }
}
