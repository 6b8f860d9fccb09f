/*
 * Wires the object graph for the payment flow: the constructor builds every provider once, in
 * dependency order, and injectTo hands the three pay-flow modes to a PayFlowImpl. The AppConnect
 * branch feeds a URL builder, the cookie manager and a flow-event transformer made from four URL
 * transformers into AppConnectPayFlowMode. The BlueBox branch does the same with five transformers
 * for BlueBoxPayFlowMode, and WebCheckoutPayFlowMode reuses the AppConnect URL builder with the
 * BlueBox event transformer. Callers get an instance only through Builder, which requires a
 * PayFlowModule. Most providers are wrapped in DoubleCheck, so each object they supply is created
 * at most once per component.
 */
package de.eltetro.payment.flow.di.internal;

import android.webkit.CookieManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.eltetro.payment.flow.PayFlowImpl;
import de.eltetro.payment.flow.PayFlowImpl_MembersInjector;
import de.eltetro.payment.flow.tools.TimeStampProvider;
import de.eltetro.payment.flow.tools.TimeStampProvider_Factory;
import de.eltetro.payment.flow.webview.WebViewCookieManager;
import de.eltetro.payment.flow.webview.WebViewCookieManager_Factory;
import de.eltetro.payment.flow.webview.payflowmode.appconnect.AppConnectPayFlowMode;
import de.eltetro.payment.flow.webview.payflowmode.appconnect.AppConnectPayFlowMode_Factory;
import de.eltetro.payment.flow.webview.payflowmode.appconnect.UtagUrlBuilder;
import de.eltetro.payment.flow.webview.payflowmode.appconnect.UtagUrlBuilder_Factory;
import de.eltetro.payment.flow.webview.payflowmode.appconnect.transformers.AppConnectCloseTransformer;
import de.eltetro.payment.flow.webview.payflowmode.appconnect.transformers.AppConnectCloseTransformer_Factory;
import de.eltetro.payment.flow.webview.payflowmode.appconnect.transformers.AppConnectLoginUrlTransformer;
import de.eltetro.payment.flow.webview.payflowmode.appconnect.transformers.AppConnectLoginUrlTransformer_Factory;
import de.eltetro.payment.flow.webview.payflowmode.appconnect.transformers.AppConnectOpenUrlTransformer;
import de.eltetro.payment.flow.webview.payflowmode.appconnect.transformers.AppConnectPurchaseProductUrlTransformer;
import de.eltetro.payment.flow.webview.payflowmode.appconnect.transformers.AppConnectPurchaseProductUrlTransformer_Factory;
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.BlueBoxPayFlowMode_Factory;
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.BlueBoxPaywallUrlBuilder;
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.BlueBoxPaywallUrlBuilder_Factory;
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.WebCheckoutPayFlowMode_Factory;
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers.BlueBoxLoginUrlTransformer;
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers.BlueBoxLoginUrlTransformer_Factory;
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers.BlueBoxOpenUrlTransformer;
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers.BlueBoxOpenUrlTransformer_Factory;
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers.BlueBoxPurchaseProductUrlTransformer;
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers.BlueBoxPurchaseProductUrlTransformer_Factory;
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers.BlueBoxStartWebCheckoutUrlTransformer;
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers.BlueBoxStartWebCheckoutUrlTransformer_Factory;
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers.BlueBoxWebCheckoutFinishedUrlTransformer;
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers.BlueBoxWebCheckoutFinishedUrlTransformer_Factory;
import de.eltetro.payment.flow.webview.transformer.FlowEventTransformer;
import de.eltetro.payment.flow.webview.transformer.UriParser;
import de.eltetro.payment.flow.webview.transformer.UriParser_Factory;

import javax.inject.Provider;

public final class DaggerPayFlowComponent implements PayFlowComponent {
    /**
     * Set by the field initialiser, which runs before the constructor body, so it is already
     * non-null when the constructor passes it to the first factories; DoubleCheck makes every
     * consumer share one UriParser.
     */
    public Provider<UriParser> uriParserProvider = DoubleCheck.provider(UriParser_Factory.create());
    public Provider<TimeStampProvider> timeStampProviderProvider;
    public Provider<UtagUrlBuilder> utagUrlBuilderProvider;
    public Provider<CookieManager> cookieManagerProvider;
    public Provider<WebViewCookieManager> webViewCookieManagerProvider;
    public Provider<AppConnectLoginUrlTransformer> appConnectLoginUrlTransformerProvider;
    public Provider<AppConnectOpenUrlTransformer> appConnectOpenUrlTransformerProvider;
    public Provider<AppConnectPurchaseProductUrlTransformer> appConnectPurchaseProductUrlTransformerProvider;
    public Provider<AppConnectCloseTransformer> appConnectCloseTransformerProvider;
    public Provider<FlowEventTransformer> flowEventTransformerAppConnectProvider;
    public Provider<AppConnectPayFlowMode> appConnectPayFlowModeProvider;
    public Provider<BlueBoxPaywallUrlBuilder> blueBoxPaywallUrlBuilderProvider;
    public Provider<BlueBoxPurchaseProductUrlTransformer> blueBoxPurchaseProductUrlTransformerProvider;
    public Provider<BlueBoxStartWebCheckoutUrlTransformer> blueBoxStartWebCheckoutUrlTransformerProvider;
    public Provider<BlueBoxWebCheckoutFinishedUrlTransformer> blueBoxWebCheckoutFinishedUrlTransformerProvider;
    public Provider<BlueBoxLoginUrlTransformer> blueBoxLoginUrlTransformerProvider;
    public Provider<BlueBoxOpenUrlTransformer> blueBoxOpenUrlTransformerProvider;
    public Provider<FlowEventTransformer> flowEventTransformerBlueBoxProvider;
    /**
     * Unlike the other fields, these two are bare factories with no DoubleCheck wrapper, so each
     * get() on them builds a new mode object; caching comes only from the Lazy that injectTo wraps
     * around them.
     */
    public BlueBoxPayFlowMode_Factory blueBoxPayFlowModeProvider;
    public WebCheckoutPayFlowMode_Factory webCheckoutPayFlowModeProvider;

    public DaggerPayFlowComponent(Builder builder) {
        // Order matters: each create call captures the provider fields as they are at that moment,
        // so a field must be assigned before any later line passes it on. Moving a line above its
        // dependency would hand a null provider to a factory, and the failure would appear only
        // when that object is first requested.
        this.timeStampProviderProvider = DoubleCheck.provider(TimeStampProvider_Factory.create());
        this.utagUrlBuilderProvider = DoubleCheck.provider(UtagUrlBuilder_Factory.create(this.uriParserProvider, this.timeStampProviderProvider));
        // The module supplies the CookieManager, and every mode shares that one instance through
        // webViewCookieManagerProvider.
        this.cookieManagerProvider = DoubleCheck.provider(PayFlowModule_CookieManagerFactory.create(builder.payFlowModule));
        this.webViewCookieManagerProvider = DoubleCheck.provider(WebViewCookieManager_Factory.create(this.cookieManagerProvider));
        this.appConnectLoginUrlTransformerProvider = DoubleCheck.provider(AppConnectLoginUrlTransformer_Factory.create(this.uriParserProvider));
        this.appConnectOpenUrlTransformerProvider = DoubleCheck.provider(PayFlowModule_AppConnectOpenUrlTransformerFactory.create(builder.payFlowModule, this.uriParserProvider));
        this.appConnectPurchaseProductUrlTransformerProvider = DoubleCheck.provider(AppConnectPurchaseProductUrlTransformer_Factory.create(this.uriParserProvider));
        this.appConnectCloseTransformerProvider = DoubleCheck.provider(AppConnectCloseTransformer_Factory.create(this.uriParserProvider));
        // The list factory is not cached itself, but the outer provider is wrapped in DoubleCheck,
        // so the list is built, and its four transformers requested, only once, when the combined
        // transformer is first needed. Transformers go in as login, open, purchase product, close.
        this.flowEventTransformerAppConnectProvider = DoubleCheck.provider(PayFlowModule_FlowEventTransformerAppConnectFactory.create(builder.payFlowModule, PayFlowModule_FlowEventTransformersAppConnectFactory.create(builder.payFlowModule, this.appConnectLoginUrlTransformerProvider, this.appConnectOpenUrlTransformerProvider, this.appConnectPurchaseProductUrlTransformerProvider, this.appConnectCloseTransformerProvider)));
        this.appConnectPayFlowModeProvider = DoubleCheck.provider(AppConnectPayFlowMode_Factory.create(this.utagUrlBuilderProvider, this.webViewCookieManagerProvider, this.flowEventTransformerAppConnectProvider));
        this.blueBoxPaywallUrlBuilderProvider = DoubleCheck.provider(BlueBoxPaywallUrlBuilder_Factory.create(this.uriParserProvider, this.timeStampProviderProvider));
        this.blueBoxPurchaseProductUrlTransformerProvider = DoubleCheck.provider(BlueBoxPurchaseProductUrlTransformer_Factory.create(this.uriParserProvider));
        this.blueBoxStartWebCheckoutUrlTransformerProvider = DoubleCheck.provider(BlueBoxStartWebCheckoutUrlTransformer_Factory.create(this.uriParserProvider));
        this.blueBoxWebCheckoutFinishedUrlTransformerProvider = DoubleCheck.provider(BlueBoxWebCheckoutFinishedUrlTransformer_Factory.create(this.uriParserProvider));
        this.blueBoxLoginUrlTransformerProvider = DoubleCheck.provider(BlueBoxLoginUrlTransformer_Factory.create(this.uriParserProvider));
        this.blueBoxOpenUrlTransformerProvider = DoubleCheck.provider(BlueBoxOpenUrlTransformer_Factory.create(this.uriParserProvider));
        // Same pattern as the AppConnect branch, with five BlueBox transformers in the order
        // purchase product, start web checkout, web checkout finished, login, open.
        this.flowEventTransformerBlueBoxProvider = DoubleCheck.provider(PayFlowModule_FlowEventTransformerBlueBoxFactory.create(builder.payFlowModule, PayFlowModule_FlowEventTransformersBlueBoxFactory.create(builder.payFlowModule, this.blueBoxPurchaseProductUrlTransformerProvider, this.blueBoxStartWebCheckoutUrlTransformerProvider, this.blueBoxWebCheckoutFinishedUrlTransformerProvider, this.blueBoxLoginUrlTransformerProvider, this.blueBoxOpenUrlTransformerProvider)));
        this.blueBoxPayFlowModeProvider = BlueBoxPayFlowMode_Factory.create(this.blueBoxPaywallUrlBuilderProvider, this.webViewCookieManagerProvider, this.flowEventTransformerBlueBoxProvider);
        // The web checkout mode takes the AppConnect URL builder but the BlueBox event
        // transformer, so it shares both cached instances with those branches.
        this.webCheckoutPayFlowModeProvider = WebCheckoutPayFlowMode_Factory.create(this.utagUrlBuilderProvider, this.webViewCookieManagerProvider, this.flowEventTransformerBlueBoxProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectTo(PayFlowImpl payFlowImpl) {
        PayFlowImpl_MembersInjector.injectAppConnectPayFlowMode(payFlowImpl, DoubleCheck.lazy(this.appConnectPayFlowModeProvider));
        PayFlowImpl_MembersInjector.injectBlueBoxPayFlowMode(payFlowImpl, DoubleCheck.lazy(this.blueBoxPayFlowModeProvider));
        PayFlowImpl_MembersInjector.injectWebCheckoutPayFlowMode(payFlowImpl, DoubleCheck.lazy(this.webCheckoutPayFlowModeProvider));
    }

    /**
     * Collects the single required module before construction. build can be called more than once,
     * and each call gives an independent component with its own cached objects.
     */
    public static final class Builder {
        public PayFlowModule payFlowModule;

        public PayFlowComponent build() {
            // A builder that never received a module fails here with an IllegalStateException
            // naming the module class, rather than later inside a factory.
            if (this.payFlowModule == null) {
                throw new IllegalStateException(PayFlowModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerPayFlowComponent(this);
        }

        public Builder payFlowModule(PayFlowModule payFlowModule) {
            // checkNotNull rejects a null argument at once with a NullPointerException, so the
            // null check in build only catches the case where this setter was never called.
            this.payFlowModule = Preconditions.checkNotNull(payFlowModule);
            return this;
        }
    }
}
