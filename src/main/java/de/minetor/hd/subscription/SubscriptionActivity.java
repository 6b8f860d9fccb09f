/*
 * Hosts the subscription purchase and login flow in a web view and serves as the view that
 * SubscriptionPresenter drives. onCreate takes its services from the app component, builds the web
 * view client, reads that client's event flow and then builds the presenter from those parts, so
 * this order has to hold. The deep link's last path segment picks the start screen and offer
 * variant passed to startFlow; without a link, an intent extra picks the screen. Presenter
 * callbacks send pages to the web view and messages to toasts or the loading toggle. The activity
 * result stays cancelled unless close reports success.
 */
package de.minetor.hd.subscription;

import com.raltalor.axelspringer.tablet.welt.R;

import kotlin.jvm.internal.Intrinsics;
import app.runtime.StringCallbackType;

import app.archive.SubscriptionIntentFactory;

import app.welt.subscription.SubscriptionInfo;

import app.tracking.AnalyticsTracker;
import app.tracking.NativePageEvent;

import kotlin.text.StringsKt;

import app.ui.common.BaseActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.auth.NewsCookieManager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.download.IssueFetcher;
import app.download.MediaLookup;
import app.download.SectionGroupIndex;
import app.download.TemplateDownloadStep;

import app.auth.EpaperSessionManager;
import app.auth.LogMessage;
import app.auth.PcpEvent;
import app.auth.ServiceRegistration;
import app.auth.StartedLifecycleLauncher;
import app.auth.SubscriptionViewToggle;
import app.auth.VoidCallbackType;
import app.auth.SubscriptionPresenter;
import de.minetor.hd.subscription.SubscriptionView;
import app.auth.SubscriptionWebViewClient;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.helpers.ParcelUtils;

import app.dispatch.TaskWrapper;

import dagger.internal.Preconditions;

import mu.KLogger;

import util.AlignmentUtils;

import network.ConnectivityChecker;

import de.minetor.hd.AppComponent;
import de.minetor.hd.SettingsStore;

public final class SubscriptionActivity extends BaseActivity
    implements SubscriptionView {
  /**
   * Static holder whose logger records the failures and ignored cancellations handled in
   * onActivityResult.
   */
  public static final SubscriptionIntentFactory logHolder =
      new SubscriptionIntentFactory();

  /**
   * Set in onCreate from the app component and read through getNewsSubscriptionService, which
   * throws while it is unset.
   */
  public EpaperSessionManager newsSubscriptionService;

  /**
   * Assigned in onCreate only after its client is installed; while it is null, runScriptOnWebView
   * drops every request.
   */
  public SubscriptionWebView webView;
  public SubscriptionPresenter presenter;
  public SubscriptionInfo appMetaDataProvider;
  /**
   * Taken from the web view client's events during onCreate and handed to the presenter.
   */
  public MutableSharedFlow webEventHandler;

  public NewsCookieManager newsCookieManager;

  /**
   * Holds the view with id mypass_progressoverlay, found in onCreate.
   */
  public ViewGroup webViewContainer;

  /**
   * Kept so that showPurchaseError can install this client on the web view again.
   */
  public SubscriptionWebViewClient webViewClient;

  public ConnectivityChecker networkStatus;

  /**
   * Created on first access in onCreate. The value is cast to ServiceRegistration, which provides
   * the app component and the cookie manager.
   */
  public final Lazy componentHolder =
      LazyKt.lazy(new VoidCallbackType(this, 0));

  @Override
  public void finish() {
    // Throws if onCreate never built the presenter. Tracker unregistration and disposable cleanup
    // run in onDestroy.
    SubscriptionPresenter currentPresenter = presenter;
    if (currentPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    super.finish();
  }

  @Override
  public void onDestroy() {
    // Null-checked rather than asserted, so destroying an activity whose onCreate never reached
    // the presenter still completes.
    SubscriptionPresenter currentPresenter = presenter;
    if (currentPresenter != null) {
      SubscriptionPresenter.logger.getLogger().info(LogMessage.ON_DESTROY);
      currentPresenter.eventTracker.unregister(currentPresenter);
      currentPresenter.disposables.clear();
    }
    super.onDestroy();
  }

  public EpaperSessionManager getNewsSubscriptionService() {
    EpaperSessionManager epaperSessionManager = newsSubscriptionService;
    // Throws an uninitialized-property exception while the field is null; onActivityResult relies
    // on this to spot the unset state.
    if (epaperSessionManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("newsSubscriptionService");
      throw null;
    }

    return epaperSessionManager;
  }

  public void runScriptOnWebView(String url) {
    if (webView != null) {
      // Posts a task built from the web view and the URL to the view's queue, so it runs on the UI
      // thread whatever thread calls it. The error, thank-you, offline and openUrl paths all go
      // through here.
      webView.post(
          new TaskWrapper(
              23,
              webView,
              url));
    }
  }

  public void showPurchaseError() {
    // Installs the activity's own client again before the error page is shown. Through
    // SubscriptionWebView.setWebViewClient, this pushes the active client onto that view's stack
    // together with the current history index. Throws if onCreate has not set the web view and the
    // client.
    SubscriptionWebView currentWebView = webView;
    Intrinsics.checkNotNull(currentWebView);
    SubscriptionWebViewClient client = webViewClient;
    Intrinsics.checkNotNull(client);
    currentWebView.setWebViewClient(client);
    runScriptOnWebView("file:///android_asset/mypass_html/purchaseError.html");
    // Reports the native error page to the tracker under the on_native_abo_error string.
    tracker.post(
        new NativePageEvent(getString(R.string.on_native_abo_error)));
  }

  @Override
  public void showLogin() {
    // Delegates to the presenter; this callback and showRegisterUserPage assume onCreate has
    // already built it.
    presenter.startLogin();
  }

  @Override
  public void showRegisterUserPage() {
    presenter.startRegister();
  }

  @Override
  public void showThankYouPage(boolean userLoggedIn) {
    runScriptOnWebView(userLoggedIn
        ? "file:///android_asset/mypass_html/purchaseCompletedLoggedIn.html"
        : "file:///android_asset/mypass_html/purchaseCompletedLoggedOut.html");
  }

  @Override
  public void showErrorPage() {
    showPurchaseError();
  }

  @Override
  public void showErrorMessage(String errorMessage) {
    Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
  }

  @Override
  public void showLoading() {
    // Both toggles go through runOnUiThread, so the presenter can call them from any thread;
    // argument 1 is used for showing and 0 for hiding.
    runOnUiThread(new SubscriptionViewToggle(this, 1));
  }

  @Override
  public void hideLoading() {
    runOnUiThread(new SubscriptionViewToggle(this, 0));
  }

  @Override
  public void close() {
    // -1 is Activity.RESULT_OK. It replaces the RESULT_CANCELED set in onCreate, and the launching
    // intent is returned as the result data.
    setResult(-1, getIntent());
    finish();
  }

  @Override
  public void openUrl(String url) {
    runScriptOnWebView(url);
  }

  @Override
  public void showOfflinePage() {
    runScriptOnWebView("file:///android_asset/mypass_html/purchaseOfflineError.html");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1001 counts as a purchase result.
    boolean isPurchaseResult =
        requestCode == 1001;
    Integer responseCodeFromPlayStore = null;
    if (data != null) {
      // A missing extra yields 0, which does not count as a cancellation.
      responseCodeFromPlayStore = data.getIntExtra("RESPONSE_CODE", 0);
    }
    // A purchase result with response code 1 is treated as a cancelled purchase.
    boolean isPurchaseCancelled =
        isPurchaseResult && responseCodeFromPlayStore != null && responseCodeFromPlayStore == 1;

    try {
      // Only this call can throw here. When the service is unset, a cancelled purchase is just
      // logged, and any other result shows the error page.
      getNewsSubscriptionService();
    } catch (Exception exception) {
      logHolder.getLogger()
          .error("Purchase failed: {}", exception.getMessage());
      if (isPurchaseCancelled) {
        logHolder.getLogger().info(LogMessage.IGNORED_PURCHASE_CANCEL);
      } else {
        showPurchaseError();
      }
    }
  }

  @Override
  public void onBackPressed() {
    // A back press first walks the web view's history, and SubscriptionWebView.goBack may restore
    // an earlier client while doing so. The activity is left only when there is no page to go back
    // to.
    SubscriptionWebView currentWebView = webView;
    if (currentWebView != null && currentWebView.canGoBack()) {
      currentWebView.goBack();
    } else {
      SubscriptionPresenter currentPresenter = presenter;
      if (currentPresenter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
      }

      String flowName = currentPresenter.flowName;
      // When a flow is named and the presenter's state is not 2, leaving is reported as a failure
      // event for that flow.
      if (flowName != null && currentPresenter.state != 2) {
        currentPresenter.eventTracker.post(new PcpEvent(flowName, "failure"));
      }
      finish();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Intent launchIntent = getIntent();

    // Transparency defaults to true. The theme is set before super.onCreate and setContentView so
    // that it applies to the inflated layout.
    boolean createTransparent =
        launchIntent.getBooleanExtra("ARG_USE_TRANSPARENCY", true);
    if (createTransparent) {
      setTheme(R.style.Welt_Theme_Subscription_Transparent);
    } else {
      setTheme(R.style.Welt_Theme_Subscription);
    }

    // Each dependency below is fetched before super.onCreate and checked with Preconditions, which
    // throws if the component returned null.
    ServiceRegistration registration = (ServiceRegistration) componentHolder.getValue();
    AppComponent globalComponent = (AppComponent) registration.navigator;

    AnalyticsTracker cacheStore = globalComponent.getCacheStore();
    Preconditions.checkNotNullFromComponent(cacheStore);
    tracker = cacheStore;
    // The page store is only checked, never stored.
    Preconditions.checkNotNullFromComponent(globalComponent.getPageStore());
    IssueFetcher settingsStore = globalComponent.sectionContent();
    Preconditions.checkNotNullFromComponent(settingsStore);
    this.settingsStore = settingsStore;
    TemplateDownloadStep remoteConfig = globalComponent.templateDownloadStep();
    Preconditions.checkNotNullFromComponent(remoteConfig);
    dataStore = remoteConfig;
    MediaLookup networkStore = globalComponent.mediaLookup();
    Preconditions.checkNotNullFromComponent(networkStore);
    sessionStore = networkStore;
    SectionGroupIndex authStore = globalComponent.sectionGroupIndex();
    Preconditions.checkNotNullFromComponent(authStore);
    this.cacheStore = authStore;
    // Built directly from the application context rather than taken from the component.
    networkStatus = new ConnectivityChecker(getApplicationContext());
    SettingsStore httpService = globalComponent.getHttpService();
    Preconditions.checkNotNullFromComponent(httpService);
    appSettings = httpService;
    EpaperSessionManager mediaStore = globalComponent.getMediaStore();
    Preconditions.checkNotNullFromComponent(mediaStore);
    newsSubscriptionService = mediaStore;
    // getMediaStore is called a second time, and that instance backs the SubscriptionInfo.
    EpaperSessionManager epaperSessionManager = globalComponent.getMediaStore();
    Preconditions.checkNotNullFromComponent(epaperSessionManager);
    appMetaDataProvider = new SubscriptionInfo(epaperSessionManager);
    // The registration's settings supply the platform CookieManager, which is wrapped in the
    // NewsCookieManager handed to the presenter.
    CookieManager cookieManager = (CookieManager) registration.settings.get();
    Intrinsics.checkNotNullParameter(cookieManager, "cookieManager");
    NewsCookieManager createdCookieManager = new NewsCookieManager();
    createdCookieManager.cookieManager = cookieManager;

    newsCookieManager = createdCookieManager;
    super.onCreate(savedInstanceState);
    // The result starts as 0, Activity.RESULT_CANCELED, so exits that do not go through close
    // report a cancellation.
    setResult(0, getIntent());
    setContentView(R.layout.activity_my_pass);

    // The view is cast to SubscriptionWebView, so the layout must declare that class for this id.
    SubscriptionWebView webView = (SubscriptionWebView) this.findViewById(R.id.mypass_webview);
    // Restores the history saved by onSaveInstanceState before any client is installed.
    if (savedInstanceState != null) {
      webView.restoreState(savedInstanceState);
    }

    WebSettings webViewSettings = webView.getSettings();
    // JavaScript is enabled for the subscription pages, form data is not saved, and HTTP content
    // inside HTTPS pages is always blocked.
    webViewSettings.setJavaScriptEnabled(true);
    webViewSettings.setSaveFormData(false);
    webViewSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    // Color 0 is fully transparent.
    webView.setBackgroundColor(0);
    webView.setWebChromeClient(new WebChromeClient());
    EpaperSessionManager sessionManager = this.getNewsSubscriptionService();
    EpaperSessionManager clientSessionManager = getNewsSubscriptionService();
    SubscriptionInfo metaDataProvider = this.appMetaDataProvider;
    if (metaDataProvider == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appMetaDataProvider");
      throw null;
    }
    AnalyticsTracker trackerLocal = this.tracker;
    Intrinsics.checkNotNullExpressionValue(trackerLocal, "eventBus");
    // Setting this client goes through SubscriptionWebView.setWebViewClient, which records it as
    // the current client; later replacements push it onto that view's stack.
    SubscriptionWebViewClient newWebViewClient = new SubscriptionWebViewClient(this, sessionManager.getApi(), clientSessionManager, metaDataProvider, trackerLocal, new VoidCallbackType(this, 1), new VoidCallbackType(this, 2), new StringCallbackType(15, this));
    this.webViewClient = newWebViewClient;
    webView.setWebViewClient(newWebViewClient);
    SubscriptionWebViewClient createdClient = this.webViewClient;
    Intrinsics.checkNotNull(createdClient);
    // The events can only be read after the client exists, and the presenter built below consumes
    // this flow.
    webEventHandler = createdClient.events;
    // The field is assigned only at this point, so runScriptOnWebView ignores any call made
    // earlier.
    this.webView = webView;
    ParcelUtils.attachApi(webView, this.getNewsSubscriptionService().getApi());
    // The scope belongs to the process lifecycle, so this coroutine is not cancelled when the
    // activity is destroyed.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartedLifecycleLauncher(this, null));

    ViewGroup viewGroup = (ViewGroup) this.findViewById(R.id.mypass_progressoverlay);
    this.webViewContainer = viewGroup;
    Object presenterCompanion = SubscriptionPresenter.logger;
    SubscriptionWebView presenterWebView = this.webView;
    Intrinsics.checkNotNull(presenterWebView);
    MutableSharedFlow presenterEvents = this.webEventHandler;
    Intrinsics.checkNotNull(presenterEvents);
    ConnectivityChecker presenterNetworkStatus = this.networkStatus;
    Intrinsics.checkNotNullExpressionValue(presenterNetworkStatus, "networkStatus");
    AnalyticsTracker presenterEventBus = this.tracker;
    Intrinsics.checkNotNullExpressionValue(presenterEventBus, "eventBus");
    EpaperSessionManager presenterService = this.getNewsSubscriptionService();
    NewsCookieManager presenterCookieManager = this.newsCookieManager;
    if (presenterCookieManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("newsCookieManager");
      throw null;
    }

    // The presenter is built last from the fields set above; the null checks just before it throw
    // if any of them is still unset.
    this.presenter = new SubscriptionPresenter(this, presenterWebView, presenterEvents, presenterNetworkStatus, presenterEventBus, presenterService, presenterCookieManager);

    // The start screen comes from the deep link's last path segment, else from the intent extra.
    Intent routeIntent = this.getIntent();
    Intrinsics.checkNotNullExpressionValue(routeIntent, "intent");
    Uri routeData = routeIntent.getData();
    int screenType;
    // Examples: a link ending in login gives 1; one ending in offers or offers-kaw gives 2; one
    // ending in help gives 5.
    if ((routeData != null ? routeData.getLastPathSegment() : null) != null) {
      Uri segmentData = routeIntent.getData();
      String segment = segmentData != null ? segmentData.getLastPathSegment() : null;
      if ("login".equals(segment)) {
        screenType = 1;
      } else if ("offers".equals(segment)) {
        screenType = 2;
      } else {
        Uri prefixData = routeIntent.getData();
        String prefixSegment;
        if (prefixData != null && (prefixSegment = prefixData.getLastPathSegment()) != null
            && StringsKt.startsWith(prefixSegment, "offers-", false)) {
          screenType = 2;
        } else {
          screenType = 5;
        }
      }
    } else {
      // Without a path segment, the ARG_SHOW_LOGIN_AS_INITIAL_FRAGMENT extra, default 4, indexes
      // the array from AlignmentUtils.values(6), so it must lie within that array's bounds.
      screenType = AlignmentUtils.values(6)[this.getIntent().getIntExtra("ARG_SHOW_LOGIN_AS_INITIAL_FRAGMENT", 4)];
    }

    SubscriptionPresenter currentPresenter = this.presenter;
    if (currentPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }

    // Offer variant for the flow: known offer links pick their own, other "offers-" links get 1, the rest 0.
    int startScreenPcp = 1;
    Intent flowIntent = this.getIntent();
    Intrinsics.checkNotNullExpressionValue(flowIntent, "intent");
    Uri flowData = flowIntent.getData();
    String flowSegment = flowData != null ? flowData.getLastPathSegment() : null;
    if (flowSegment != null) {
      switch (flowSegment) {
        case "offers":
          currentPresenter.startFlow(this, screenType, null, startScreenPcp);
          return;
        case "offers-kaw":
          startScreenPcp = 2;
          currentPresenter.startFlow(this, screenType, null, startScreenPcp);
          return;
        case "offers-krg":
          startScreenPcp = 3;
          currentPresenter.startFlow(this, screenType, null, startScreenPcp);
          return;
        case "offers-sale":
          startScreenPcp = 4;
          currentPresenter.startFlow(this, screenType, null, startScreenPcp);
          return;
        default:
          break;
      }
    }

    Uri prefixFlowData = flowIntent.getData();
    String prefixFlowSegment;
    if (prefixFlowData == null || (prefixFlowSegment = prefixFlowData.getLastPathSegment()) == null
        || !StringsKt.startsWith(prefixFlowSegment, "offers-", false)) {
      startScreenPcp = 0;
    }
    currentPresenter.startFlow(this, screenType, null, startScreenPcp);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Saves the web view history into the bundle that onCreate later passes to restoreState;
    // skipped when the web view was never assigned.
    Intrinsics.checkNotNullParameter(outState, "outState");
    super.onSaveInstanceState(outState);
    WebView currentWebView = this.webView;
    if (currentWebView != null) {
      currentWebView.saveState(outState);
    }
  }
}
