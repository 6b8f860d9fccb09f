/*
 * Fills the three pay-flow-mode fields of a PayFlowImpl with Lazy wrappers around the providers
 * handed to the constructor. injectMembers wraps each provider with DoubleCheck.lazy, so no mode
 * object is built until its Lazy.get() is first called, and later calls return that same object.
 * The static inject methods only assign a field, and the component calls them directly too, so the
 * field assignment lives in one place.
 */
package de.eltetro.payment.flow;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import de.eltetro.payment.flow.webview.payflowmode.appconnect.AppConnectPayFlowMode;
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.BlueBoxPayFlowMode;
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.WebCheckoutPayFlowMode;

import javax.inject.Provider;

public final class PayFlowImpl_MembersInjector implements MembersInjector<PayFlowImpl> {
    public final Provider<AppConnectPayFlowMode> appConnectPayFlowModeProvider;
    public final Provider<BlueBoxPayFlowMode> blueBoxPayFlowModeProvider;
    public final Provider<WebCheckoutPayFlowMode> webCheckoutPayFlowModeProvider;

    public PayFlowImpl_MembersInjector(Provider<AppConnectPayFlowMode> appConnectPayFlowModeProvider, Provider<BlueBoxPayFlowMode> blueBoxPayFlowModeProvider, Provider<WebCheckoutPayFlowMode> webCheckoutPayFlowModeProvider) {
        this.appConnectPayFlowModeProvider = appConnectPayFlowModeProvider;
        this.blueBoxPayFlowModeProvider = blueBoxPayFlowModeProvider;
        this.webCheckoutPayFlowModeProvider = webCheckoutPayFlowModeProvider;
    }

    @Override
    public void injectMembers(PayFlowImpl payFlowImpl) {
        // Each call makes new Lazy wrappers, so every injected PayFlowImpl resolves its modes
        // through its own cache; whether two of them end up sharing one mode object depends on the
        // provider passed in.
        injectAppConnectPayFlowMode(payFlowImpl, DoubleCheck.lazy(this.appConnectPayFlowModeProvider));
        injectBlueBoxPayFlowMode(payFlowImpl, DoubleCheck.lazy(this.blueBoxPayFlowModeProvider));
        injectWebCheckoutPayFlowMode(payFlowImpl, DoubleCheck.lazy(this.webCheckoutPayFlowModeProvider));
    }

    public static MembersInjector<PayFlowImpl> create(Provider<AppConnectPayFlowMode> appConnectPayFlowModeProvider, Provider<BlueBoxPayFlowMode> blueBoxPayFlowModeProvider, Provider<WebCheckoutPayFlowMode> webCheckoutPayFlowModeProvider) {
        return new PayFlowImpl_MembersInjector(appConnectPayFlowModeProvider, blueBoxPayFlowModeProvider, webCheckoutPayFlowModeProvider);
    }

    /**
     * Writes the field directly, so PayFlowImpl.appConnectPayFlowMode must stay visible to this
     * package; the same holds for the two methods below.
     */
    public static void injectAppConnectPayFlowMode(PayFlowImpl payFlowImpl, Lazy<AppConnectPayFlowMode> lazy) {
        payFlowImpl.appConnectPayFlowMode = lazy;
    }

    public static void injectBlueBoxPayFlowMode(PayFlowImpl payFlowImpl, Lazy<BlueBoxPayFlowMode> lazy) {
        payFlowImpl.blueBoxPayFlowMode = lazy;
    }

    public static void injectWebCheckoutPayFlowMode(PayFlowImpl payFlowImpl, Lazy<WebCheckoutPayFlowMode> lazy) {
        payFlowImpl.webCheckoutPayFlowMode = lazy;
    }
}
