/*
 * Creates WebViewCookieManager objects around an Android CookieManager obtained from an injected
 * provider. get() and provideInstance resolve the provider and wrap its result in a new
 * WebViewCookieManager on each call, while newWebViewCookieManager takes a CookieManager the
 * caller already has.
 */
package de.eltetro.payment.flow.webview;

import android.webkit.CookieManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewCookieManager_Factory implements Factory<WebViewCookieManager> {
  public final Provider<CookieManager> cookieManagerProvider;

  public WebViewCookieManager_Factory(Provider<CookieManager> cookieManagerProvider) {
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public WebViewCookieManager get() {
    return provideInstance(cookieManagerProvider);
  }

  public static WebViewCookieManager provideInstance(Provider<CookieManager> cookieManagerProvider) {
    // The provider is asked again on every call, so whether the instances share one CookieManager
    // depends entirely on that provider.
    return new WebViewCookieManager(cookieManagerProvider.get());
  }

  public static WebViewCookieManager_Factory create(
      Provider<CookieManager> cookieManagerProvider) {
    return new WebViewCookieManager_Factory(cookieManagerProvider);
  }

  public static WebViewCookieManager newWebViewCookieManager(CookieManager cookieManager) {
    return new WebViewCookieManager(cookieManager);
  }
}
