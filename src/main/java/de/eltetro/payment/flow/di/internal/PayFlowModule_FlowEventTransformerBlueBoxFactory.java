/*
 * Builds the BlueBox FlowEventTransformer. get() runs provideInstance, which obtains the
 * transformer list from its provider, and the proxy passes that list to the module's
 * flowEventTransformerBlueBox method, turning a null result into a NullPointerException. The
 * component uses the single instance this yields for both the BlueBox and web checkout modes.
 */
package de.eltetro.payment.flow.di.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.eltetro.payment.flow.webview.transformer.FlowEventTransformer;
import de.eltetro.payment.flow.webview.transformer.UrlToFlowEventTransformer;

import java.util.List;

import javax.inject.Provider;

public final class PayFlowModule_FlowEventTransformerBlueBoxFactory implements Factory<FlowEventTransformer> {
    public final PayFlowModule payFlowModule;
    public final Provider<List<UrlToFlowEventTransformer>> urlToFlowEventTransformersProvider;

    public PayFlowModule_FlowEventTransformerBlueBoxFactory(PayFlowModule payFlowModule, Provider<List<UrlToFlowEventTransformer>> provider) {
        this.payFlowModule = payFlowModule;
        this.urlToFlowEventTransformersProvider = provider;
    }

    @Override
    public FlowEventTransformer get() {
        // Not cached here; the DoubleCheck around this factory in the component is what makes both
        // modes share one transformer.
        return provideInstance(this.payFlowModule, this.urlToFlowEventTransformersProvider);
    }

    public static PayFlowModule_FlowEventTransformerBlueBoxFactory create(PayFlowModule payFlowModule, Provider<List<UrlToFlowEventTransformer>> provider) {
        return new PayFlowModule_FlowEventTransformerBlueBoxFactory(payFlowModule, provider);
    }

    public static FlowEventTransformer provideInstance(PayFlowModule payFlowModule, Provider<List<UrlToFlowEventTransformer>> provider) {
        // The list is requested on every call, so its contents are whatever the list provider
        // returns at that moment.
        return proxyFlowEventTransformerBlueBox(payFlowModule, provider.get());
    }

    public static FlowEventTransformer proxyFlowEventTransformerBlueBox(PayFlowModule payFlowModule, List<UrlToFlowEventTransformer> list) {
        return Preconditions.checkNotNull(payFlowModule.flowEventTransformerBlueBox(list), "Cannot return null from a non-@Nullable @Provides method");
    }
}
