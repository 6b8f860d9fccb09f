/*
 * Hands out the CookieManager that the module's cookieManager method returns, going through get(),
 * provideInstance and proxyCookieManager in turn, and turns a null result into a
 * NullPointerException.
 */
package de.eltetro.payment.flow.di.internal;

import android.webkit.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayFlowModule_CookieManagerFactory implements Factory<CookieManager> {
    public final PayFlowModule payFlowModule;

    public PayFlowModule_CookieManagerFactory(PayFlowModule payFlowModule) {
        this.payFlowModule = payFlowModule;
    }

    @Override
    public CookieManager get() {
        // Takes no other dependencies; each call asks the module anew, so the component's
        // DoubleCheck is what keeps a single instance.
        return provideInstance(this.payFlowModule);
    }

    public static PayFlowModule_CookieManagerFactory create(PayFlowModule payFlowModule) {
        return new PayFlowModule_CookieManagerFactory(payFlowModule);
    }

    public static CookieManager provideInstance(PayFlowModule payFlowModule) {
        return proxyCookieManager(payFlowModule);
    }

    public static CookieManager proxyCookieManager(PayFlowModule payFlowModule) {
        return Preconditions.checkNotNull(payFlowModule.cookieManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
