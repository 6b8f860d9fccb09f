/*
 * Supplies an AppConnectOpenUrlTransformer by asking the PayFlowModule for one and passing it a
 * UriParser taken from the given provider. get() runs provideInstance, which fetches the parser
 * and calls the proxy, which calls the module and rejects a null result.
 */
package de.eltetro.payment.flow.di.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.eltetro.payment.flow.webview.payflowmode.appconnect.transformers.AppConnectOpenUrlTransformer;
import de.eltetro.payment.flow.webview.transformer.UriParser;

import javax.inject.Provider;

public final class PayFlowModule_AppConnectOpenUrlTransformerFactory implements Factory<AppConnectOpenUrlTransformer> {
    public final PayFlowModule payFlowModule;
    public final Provider<UriParser> uriParserProvider;

    public PayFlowModule_AppConnectOpenUrlTransformerFactory(PayFlowModule payFlowModule, Provider<UriParser> provider) {
        this.payFlowModule = payFlowModule;
        this.uriParserProvider = provider;
    }

    @Override
    public AppConnectOpenUrlTransformer get() {
        // No caching here: every call asks the module again, so sharing relies on the DoubleCheck
        // wrapper the component puts around this factory.
        return provideInstance(this.payFlowModule, this.uriParserProvider);
    }

    public static PayFlowModule_AppConnectOpenUrlTransformerFactory create(PayFlowModule payFlowModule, Provider<UriParser> provider) {
        return new PayFlowModule_AppConnectOpenUrlTransformerFactory(payFlowModule, provider);
    }

    public static AppConnectOpenUrlTransformer provideInstance(PayFlowModule payFlowModule, Provider<UriParser> provider) {
        return proxyAppConnectOpenUrlTransformer(payFlowModule, provider.get());
    }

    public static AppConnectOpenUrlTransformer proxyAppConnectOpenUrlTransformer(PayFlowModule payFlowModule, UriParser uriParser) {
        // A module method that returns null ends in a NullPointerException with this message
        // instead of passing null into the graph.
        return Preconditions.checkNotNull(payFlowModule.appConnectOpenUrlTransformer(uriParser), "Cannot return null from a non-@Nullable @Provides method");
    }
}
