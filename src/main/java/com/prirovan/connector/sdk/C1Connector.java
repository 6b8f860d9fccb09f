package com.prirovan.connector.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.content.pm.PackageInfoCompat;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.prirovan.connector.sdk.controller.InitInAppPurchasesListener;
import com.prirovan.connector.sdk.controller.PurchaseController;
import com.prirovan.connector.sdk.controller.PurchaseResultHandler;
import com.prirovan.connector.sdk.datamodel.ApiOffer;
import com.prirovan.connector.sdk.datamodel.parameter.EntitlementParameterInfo;
import com.prirovan.connector.sdk.datamodel.parameter.ModifyUserOptinParameterInfo;
import com.prirovan.connector.sdk.datamodel.parameter.MultipleUserPropertiesParameterInfo;
import com.prirovan.connector.sdk.datamodel.parameter.UserPropertyParameterInfo;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorFlushEventsResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetContractorsResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetEntitlementsResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetLoginTicketResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetOptInResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetRecommendationResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetServiceTicketResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetUserInfoResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetUserMasterDataResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetUserStateResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorMatchingUserGroupsResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorPurchaseResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorRefreshStoreProductResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorRegisterUserResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorSSOSessionResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorSessionResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorTrackingIdResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorUpdateUserAccountStateResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorUserLoginNameResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1GetBookmarksResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1GetUserReadDocumentsResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1IsBookmarkedResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1UserPropertyResponse;
import com.prirovan.connector.sdk.exception.PreferencesException;
import com.prirovan.connector.sdk.logging.C1Logger;
import com.prirovan.connector.sdk.logging.ConsoleLoggingTree;
import com.prirovan.connector.sdk.logging.FileLoggingTree;
import com.prirovan.connector.sdk.model.C1ConnectorAppleProviderFactoryImpl;
import com.prirovan.connector.sdk.model.C1ConnectorGoogleProviderFactoryImpl;
import com.prirovan.connector.sdk.model.C1ConnectorHttpHeader;
import com.prirovan.connector.sdk.model.C1ConnectorSettings;
import com.prirovan.connector.sdk.model.C1ConnectorUserAgent;
import com.prirovan.connector.sdk.model.ModelContext;
import com.prirovan.connector.sdk.model.PurchaseItem;
import com.prirovan.connector.sdk.model.PurchasedItem;
import com.prirovan.connector.sdk.model.UserModel;
import com.prirovan.connector.sdk.model.entity.EntitlementEntity;
import com.prirovan.connector.sdk.model.entity.ManagerEntity;
import com.prirovan.connector.sdk.model.entity.OptInEntity;
import com.prirovan.connector.sdk.model.entity.TrackEntity;
import com.prirovan.connector.sdk.model.entity.UserMasterEntity;
import com.prirovan.connector.sdk.model.product.C1ConnectorInAppOffer;
import com.prirovan.connector.sdk.model.product.C1ConnectorInAppOfferProvider;
import com.prirovan.connector.sdk.model.product.C1ConnectorProductSyncTrigger;
import com.prirovan.connector.sdk.model.product.C1ConnectorRefreshedInAppOffers;
import com.prirovan.connector.sdk.model.signin.C1ConnectorAppleProvider;
import com.prirovan.connector.sdk.model.signin.C1ConnectorGoogleProvider;
import com.prirovan.connector.sdk.ntp.C1ConnectorTimeProvider;
import com.prirovan.connector.sdk.ntp.C1ConnectorTimeProviderImpl;
import com.prirovan.connector.sdk.remoting.ApiResponseStatus;
import com.prirovan.connector.sdk.remoting.C1ConnectorSessionMode;
import com.prirovan.connector.sdk.remoting.ErrorHandlingCommonAsyncTaskFactory;
import com.prirovan.connector.sdk.remoting.WebService;
import com.prirovan.connector.sdk.remoting.WebServiceCallback;
import com.prirovan.connector.sdk.tracking.TrackingController;
import com.prirovan.connector.sdk.util.DeviceDataUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

@SuppressWarnings({
    "SuspiciousMethodCalls",
    "unused"
})
@SuppressLint("NewApi")
@UiThread
public final class C1Connector {
  @NonNull
  public static final String TAG = "Connector";

  public static final String OAUTH_FLAVOR = "oauth";

  @NonNull
  public ModelContext modelContext;

  @NonNull
  public WebService webService;

  @Nullable
  public C1ConnectorSettings connectorSettings;

  @Nullable
  @SuppressWarnings("FieldCanBeLocal")
  public PurchaseController purchaseController;

  public C1ConnectorInAppOfferProvider inAppOfferProvider;

  /**
   * Instance of {@link TrackingController}, that manages tracking process.
   */
  @NonNull
  public TrackingController trackingController;

  @Nullable
  public Context appContext;

  @NonNull
  public C1ConnectorTimeProviderImpl timeProvider;

  // Wires settings, storage, time sync, web service, tracking and logging, and fills SDK-provided
  // user agent fields. It throws if the security header is enabled without valid credentials.
  public C1Connector(
      @NonNull Context context,
      @NonNull C1ConnectorSettings connectorSettings) {
    ErrorHandlingCommonAsyncTaskFactory taskFactory = new ErrorHandlingCommonAsyncTaskFactory();

    new C1ConnectorGoogleProviderFactoryImpl();

    new C1ConnectorAppleProviderFactoryImpl();

    appContext = context;
    this.connectorSettings = connectorSettings;

    connectorSettings.setContext(context);

    modelContext = new ModelContext(context, connectorSettings);

    timeProvider = new C1ConnectorTimeProviderImpl(context);
    timeProvider.setShouldSyncTime(connectorSettings.isNtpTimeSyncEnabled());

    webService = WebService.init(context,
        connectorSettings,
        modelContext,
        timeProvider,
        taskFactory);

    trackingController = new TrackingController(this,
        connectorSettings,
        modelContext);

    // Timber initialization
    ConsoleLoggingTree consoleTree = new ConsoleLoggingTree(connectorSettings.getC1LogSettings());
    FileLoggingTree fileTree = new FileLoggingTree(context, connectorSettings.getC1LogSettings());
    // Removes an equal tree planted by an earlier instance before planting again. Otherwise each
    // new connector would add another logger and duplicate every log line. This relies on the
    // trees' equals.
    if (Timber.forest().contains(consoleTree)) {
      Timber.uproot(consoleTree);
    }

    if (Timber.forest().contains(fileTree)) {
      Timber.uproot(fileTree);
    }

    // Both trees are always planted. Whether they emit output is left to the log settings they
    // were given.
    Timber.plant(consoleTree);
    Timber.plant(fileTree);

    // The log session is started only when logging is enabled in the settings.
    if (connectorSettings.getC1LogSettings().isEnabled()) {
      connectorSettings.getC1LogSettings()
          .startSession(context);
    }

    C1ConnectorHttpHeader httpHeader = connectorSettings.getHttpHeader();

    // The header is skipped when there is no header, user agent is disabled, or no user agent
    // object exists. Every branch below assumes a non-null user agent.
    if (httpHeader == null || !httpHeader.isUserAgentEnabled() || httpHeader.getUserAgent() == null) {
      // No UserAgent to add
    } else {
      String appName = context.getPackageName();
      String appVersion = null;
      String appBuild = null;

      // A failed package lookup is logged and construction continues with null version values.
      try {
        PackageInfo packageInfo =
            context.getPackageManager()
                .getPackageInfo(appName, 1);

        appVersion = packageInfo.versionName;

        // Keeps only the low 32 bits of the long version code, so the major part is dropped. For
        // example, 0x0000000100000005 becomes "5".
        appBuild = String.valueOf((int) (PackageInfoCompat.getLongVersionCode(packageInfo) & 0xffffffffL));
      } catch (Exception exc) {
        C1Logger.error("[initAnalyticsHeader] Error: " + exc.getMessage());
        exc.printStackTrace();
      }

      // Compares by reference, so only the sentinel object itself is replaced. A caller string
      // with the same text stays as given.
      if (httpHeader.getUserAgent().getAppName() == C1ConnectorUserAgent.USE_SDK_PROVIDED_VALUE) {
        httpHeader.getUserAgent().setAppName(appName);
      }

      // Same reference check as the app name. If the package lookup failed, appVersion stays null
      // and is written as null.
      if (httpHeader.getUserAgent().getAppVersion() == C1ConnectorUserAgent.USE_SDK_PROVIDED_VALUE) {
        httpHeader.getUserAgent().setAppVersion(appVersion);
      }

      // appBuild is null here when the package lookup threw.
      if (httpHeader.getUserAgent().getAppBuild() == C1ConnectorUserAgent.USE_SDK_PROVIDED_VALUE) {
        httpHeader.getUserAgent().setAppBuild(appBuild);
      }

      if (httpHeader.getUserAgent().getPlatform() == C1ConnectorUserAgent.USE_SDK_PROVIDED_VALUE) {
        httpHeader.getUserAgent().setPlatform("Android " + Build.VERSION.RELEASE);
      }

      // The SDK version is only filled in when the caller left the sentinel in place.
      if (httpHeader.getUserAgent().getSdkVersion() == C1ConnectorUserAgent.USE_SDK_PROVIDED_VALUE) {
        httpHeader.getUserAgent().setSdkVersion("5.5.6");
      }

      // Uses the locale of the configuration at construction time. Later locale changes are not
      // reflected.
      if (httpHeader.getUserAgent().getLocale() == C1ConnectorUserAgent.USE_SDK_PROVIDED_VALUE) {
        String locale = context.getResources().getConfiguration().locale.toString();
        httpHeader.getUserAgent().setLocale(locale);
      }

    }

    // The offer provider exists only when billing features are enabled. Every method that uses it
    // calls checkBillingEnabled first.
    if (!connectorSettings.isDisableBillingClientFeatures()) {
      inAppOfferProvider = new C1ConnectorInAppOfferProvider(
          context,
          webService,
          connectorSettings
      );
    }

    // Runs after all other setup. A missing key or secret with the security header enabled aborts
    // the constructor with an unchecked exception whose message is the occasion value.
    if (connectorSettings.isNetworkSecurityHeaderEnabled() && !hasValidCredentials()) {
      final String occasionValue = PreferencesException.Occasion.SECURITY_API.getValue();
      throw new RuntimeException(occasionValue);
    }

    // The device id is created only once, when none is stored. Later launches keep the stored id.
    if (TextUtils.isEmpty(modelContext.getUserModel().getDeviceId())) {
      applyDeviceId(connectorSettings.isRandomizeDeviceIdOnFirstLaunch());
    }
  }

  public boolean hasText(String value) {
    return !TextUtils.isEmpty(value);
  }

  /**
   * Method to check whether clientKey or clientSecret is missing.
   */
  public boolean hasValidCredentials() {
    // Both the client key and the client secret must pass the check. If either fails, the result
    // is false.
    return PreferencesException.isValid("API Key", connectorSettings.getClientKey()) && PreferencesException.isValid("Secret", connectorSettings.getClientSecret());
  }

  /**
   * Stores a new device id in the user model.
   *
   * @param proper If true, a random UUID is used; otherwise the id is derived from the device.
   */
  public void applyDeviceId(boolean proper) {
    String deviceId = proper
                      ? UUID.randomUUID()
                          .toString()
                      : DeviceDataUtil.generateDeviceId(appContext);

    modelContext.getUserModel()
        .setDeviceId(deviceId);
  }

  public void deleteConnectorStorage() {
    modelContext.deleteAll();
  }

  /**
   * Registers a user after synchronizing the time if needed.
   *
   * @param loginName  Unique login.
   * @param password   Password of the new user.
   * @param rememberMe Whether the user is remembered; on success the account is also activated.
   * @param callback   Callback in case method result is either success or error.
   */
  public void registerUser(
      @NonNull String loginName,
      @NonNull String password,
      @NonNull Boolean rememberMe,
      @NonNull WebServiceCallback<C1ConnectorRegisterUserResponse> callback) throws PreferencesException {

    // The timestamp is read inside the callback, after any needed time sync, so the request
    // carries the synchronized time.
    timeProvider.synchronizeTimeIfNeededAsync((isShifted, oldTime) -> {
      long timestamp = timeProvider.getTime().getTime();

      try {
        registerUser(
                null,
                loginName,
                null,
                password,
                null,
                timestamp,
                null,
                rememberMe,
                callback
        );
      } catch (PreferencesException exception) {
        // A preferences failure here is only printed. The callback is not notified.
        exception.printStackTrace();
      }
    });
  }

  /**
   * Registers a user and activates the account right away.
   *
   * @param loginName Unique login.
   * @param password  Password of the new user.
   * @param callback  Callback in case method result is either success or error.
   */
  public void registerUser(
      @NonNull String loginName,
      @NonNull String password,
      @NonNull WebServiceCallback<C1ConnectorRegisterUserResponse> callback) {
    C1Logger.verbose("[registerUser] start");

    // This overload always requests activation (TRUE) and sends a zero timestamp. It does not go
    // through the time sync.
    webService.registerUser(
        null,
        loginName,
        null,
        password,
        getTrackingId(),
        connectorSettings.getIp(),
        null,
        0L,
        null,
        Boolean.TRUE,
        callback);
  }

  /**
   * Registers a user.
   *
   * @param session    Optional Session token (if matching app).
   * @param loginName  Unique login.
   * @param password   Password of the new user.
   * @param rememberMe Whether the user is remembered; on success the account is also activated.
   * @param callback   Callback in case method result is either success or error.
   */
  public void registerUser(
      @Nullable String session,
      @NonNull String loginName,
      @Nullable String loginAlias,
      @NonNull String password,
      @Nullable String referralTrackingId,
      @Nullable Long timestamp,
      @Nullable String loginTicket,
      @NonNull Boolean rememberMe,
      @NonNull WebServiceCallback<C1ConnectorRegisterUserResponse> callback) throws PreferencesException {
    C1Logger.verbose("[registerUser] start");

    webService.registerUser(
        session,
        loginName,
        loginAlias,
        password,
        getTrackingId(),
        connectorSettings.getIp(),
        referralTrackingId,
        timestamp,
        loginTicket,
        rememberMe, new WebServiceCallback<C1ConnectorRegisterUserResponse>() {
          @Override
          public void onSuccess(@NonNull ApiResponseStatus status, @Nullable C1ConnectorRegisterUserResponse data) {
            // Activation is requested only when rememberMe is true. It is sent before the caller's
            // onSuccess runs, and its result is not awaited.
            if (rememberMe) {
              activateUserGlobally();
            }

            callback.onSuccess(status, data);
          }

          @Override
          public void onFailure(@NonNull Exception e) {
            callback.onFailure(e);
          }

          @Override
          public void onCancel() {
            callback.onCancel();
          }
        }
    );
  }

  /**
   * Assigns the stored purchases to the current user. The given tracking id is not used.
   *
   * @param trackingId Unique tracking id of a user
   */
  @Deprecated
  public void registerUser(@NonNull String trackingId) {
    checkBillingEnabled();
    C1Logger.verbose("[registerUser] start");

    PurchaseController purchaseController = this.purchaseController;

    purchaseController.assignPurchasesToUser(getUserModel().getUserId());
  }

  public String getUserId() {
    return modelContext.getUserModel()
        .getUserId();
  }

  public void getOffers(@NonNull String identifier, @NonNull WebServiceCallback<ApiOffer[]> callback) {
    C1Logger.verbose("[getOffers] start");
    webService.getOffers(identifier, callback);
  }

  @Nullable
  public SkuDetails getStoreProduct(@NonNull String identifier) {
    checkBillingEnabled();
    return inAppOfferProvider.getStoreProduct(identifier);
  }

  public void setOnRefreshInAppOffersListener(
      @NonNull WebServiceCallback<C1ConnectorRefreshedInAppOffers> listener) {
    checkBillingEnabled();
    inAppOfferProvider.setOnRefreshInAppOffersListener(listener);
  }

  public void refreshStoreProduct(
      @NonNull String productId,
      @NonNull WebServiceCallback<C1ConnectorRefreshStoreProductResponse> callback) {
    checkBillingEnabled();
    inAppOfferProvider.refreshStoreProduct(productId, callback);
  }

  public void refreshInAppOffers() {
    checkBillingEnabled();
    inAppOfferProvider.refreshInAppOffers(C1ConnectorProductSyncTrigger.MANUAL);
  }

  @Nullable
  public C1ConnectorInAppOffer getInAppOffer(@NonNull String productId) {
    checkBillingEnabled();
    return inAppOfferProvider.getInAppOffer(productId);
  }

  /**
   * Sets identifying information for a user.
   *
   * @param loginName Unique login.
   * @param callback  Result callback.
   */
  public void updateUserLoginName(
      @NonNull String loginName,
      @NonNull WebServiceCallback<Void> callback) throws PreferencesException {
    C1Logger.verbose("[updateUserLoginName] start");

    webService.updateUserLoginName(
        getUserModel().getUserId(),
        loginName,
        callback);
  }

  /**
   * Sets identifying information for a user.
   *
   * @param loginAlias Unique login alias.
   * @param callback   Result callback.
   */
  public void updateUserLoginAlias(
      @NonNull String loginAlias,
      @NonNull WebServiceCallback<Void> callback) throws PreferencesException {
    C1Logger.verbose("[updateUserLoginAlias] start");

    webService.updateUserLoginAlias(
        getUserModel().getUserId(),
        loginAlias,
        callback);
  }

  /**
   * Changes the password for a user.
   *
   * @param newPassword New password.
   * @param callback    Result callback.
   */
  public void updateUserLoginPassword(
      @NonNull String newPassword,
      @NonNull WebServiceCallback<Void> callback) throws PreferencesException {

    updateUserLoginPassword(null, newPassword, callback);
  }

  /**
   * Changes the password for a user.
   *
   * @param oldPassword Current password for validation.
   * @param newPassword New password.
   * @param callback    Result callback.
   */
  public void updateUserLoginPassword(
      @Nullable String oldPassword,
      @NonNull String newPassword,
      @NonNull WebServiceCallback<Void> callback) throws PreferencesException {
    C1Logger.verbose("[updateUserLoginPassword] start");

    webService.updateUserLoginPassword(
        getUserModel().getUserId(),
        oldPassword, newPassword,
        callback);
  }

  /**
   * Creates user session on the BE.
   *
   * @param loginName  Unique login.
   * @param password   Password of the user.
   * @param identifier Identifier, not used.
   * @param callback   Result callback, not used.
   */
  public void createCompleteSession(
      @NonNull String loginName,
      @NonNull String password,
      @NonNull String identifier,
      boolean rememberMe,
      @NonNull WebServiceCallback<Void> callback) throws PreferencesException {
    C1Logger.verbose("[createCompleteSession] start");

    // register session
    updateSessionMode(C1ConnectorSessionMode.INTERNAL);

    createLoginTicket(
        new WebServiceCallback<C1ConnectorGetLoginTicketResponse>() {
          @Override
          public void onSuccess(@NonNull ApiResponseStatus status, @Nullable C1ConnectorGetLoginTicketResponse data) {
            try {
              // The global session is created only after the login ticket request succeeds.
              createGlobalSession(
                  loginName,
                  password,
                  rememberMe,
                  new InitStatusTracker(callback));
            } catch (PreferencesException e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onFailure(@NonNull Exception e) {
            callback.onFailure(e);
          }

          @Override
          public void onCancel() {
            callback.onCancel();
          }
        }
    );
  }

  /**
   * Creates global session on the BE.
   *
   * @param loginName Unique login.
   * @param password  Password of the user.
   * @param callback  Result callback.
   */
  public void createGlobalSession(
      @NonNull String loginName,
      @NonNull String password,
      @NonNull WebServiceCallback<C1ConnectorSessionResponse> callback) throws PreferencesException {

    createGlobalSession(
        loginName,
        password,
        false,
        callback);
  }

  /**
   * Creates global session on the BE.
   *
   * @param loginName  Unique login.
   * @param password   Password of the user.
   * @param rememberMe Whether the user is remembered.
   * @param callback   Result callback.
   */
  public void createGlobalSession(
      @NonNull String loginName,
      @NonNull String password,
      @Nullable Boolean rememberMe,
      @NonNull WebServiceCallback<C1ConnectorSessionResponse> callback) throws PreferencesException {

    // Uses the stored login ticket, which may be null if none was saved.
    createGlobalSession(
        loginName,
        password,
        rememberMe,
        getLoginTicket(),
        callback);
  }

  /**
   * Creates global session on the BE.
   *
   * @param loginName   Unique login.
   * @param password    Password of the user.
   * @param rememberMe  Whether the user is remembered.
   * @param loginTicket Optional ticket.
   * @param callback    Result callback.
   */
  public void createGlobalSession(
      @NonNull String loginName,
      @NonNull String password,
      @Nullable Boolean rememberMe,
      @Nullable String loginTicket,
      @NonNull WebServiceCallback<C1ConnectorSessionResponse> callback) throws PreferencesException {
    C1Logger.verbose("[createGlobalSession] start");

    webService.createGlobalSession(
        loginTicket,
        loginName,
        password,
        getTrackingId(),
        connectorSettings.getOrigin(),
        connectorSettings.getIp(),
        rememberMe,
        callback);

    // The session mode changes as soon as the request is dispatched, not when it succeeds. This
    // holds for every session method below.
    updateSessionMode(C1ConnectorSessionMode.INTERNAL);
  }

  public void createGlobalSSOSession(
      @Nullable String ssoLoginName,
      @NonNull String ssoToken,
      @NonNull WebServiceCallback<C1ConnectorSSOSessionResponse> callback) throws PreferencesException {
    C1Logger.verbose("[createGlobalSSOSession] start");

    webService.createGlobalSSOSession(
        ssoLoginName,
        ssoToken,
        getTrackingId(),
        connectorSettings.getOrigin(),
        connectorSettings.getIp(),
        callback);

    // SSO sessions mark the mode EXTERNAL. Non-SSO session calls mark it INTERNAL.
    updateSessionMode(C1ConnectorSessionMode.EXTERNAL);
  }

  /**
   * Validates a user's global session.
   *
   * @param callback Result callback.
   */
  public void validateGlobalSession(
      @NonNull WebServiceCallback<C1ConnectorSessionResponse> callback) throws PreferencesException {
    C1Logger.verbose("[validateGlobalSession] start");

    webService.validateGlobalSession(
        getUserModel().getSessionId(),
        callback);

    updateSessionMode(C1ConnectorSessionMode.INTERNAL);
  }

  /**
   * Validates a user's global session.
   *
   * @param sessionId Session identifier.
   * @param callback  Result callback.
   */
  public void validateGlobalSession(
      @NonNull String sessionId,
      @NonNull WebServiceCallback<C1ConnectorSessionResponse> callback) throws PreferencesException {
    C1Logger.verbose("[validateGlobalSession] start");

    webService.validateGlobalSession(
        sessionId,
        callback);

    // Read after dispatch. The mode changes only when the validated id is the stored session.
    String sessionToken = getUserModel().getSessionId();

    // Changing state for users' session only
    if (null != sessionToken && sessionToken.equals(sessionId)) {
      updateSessionMode(C1ConnectorSessionMode.INTERNAL);
    }
  }

  public void terminateGlobalSSOSession(
      @NonNull String ssoToken,
      @NonNull WebServiceCallback<Void> callback) throws PreferencesException {
    C1Logger.verbose("[terminateGlobalSSOSession] start");

    webService.terminateGlobalSSOSession(
        ssoToken,
        callback);

    updateSessionMode(C1ConnectorSessionMode.EXTERNAL);
  }

  /**
   * Terminates a user's global session.
   *
   * @param callback Result callback.
   */
  public void terminateGlobalSession(
      @NonNull WebServiceCallback<Void> callback) throws PreferencesException {
    C1Logger.verbose("[terminateGlobalSession] start");

    webService.terminateGlobalSession(
        getUserModel().getSessionId(),
        callback);

    updateSessionMode(C1ConnectorSessionMode.INTERNAL);
  }

  /**
   * Terminates a user's global session.
   *
   * @param sessionId Session identifier.
   * @param callback  Result callback.
   */
  public void terminateGlobalSession(
      @NonNull String sessionId,
      @NonNull WebServiceCallback<Void> callback) throws PreferencesException {
    C1Logger.verbose("[terminateGlobalSession] start");

    String sessionToken = getUserModel().getSessionId();

    // The stored session goes through the local terminate, which also sets INTERNAL. Any other id
    // is ended remotely without touching the mode.
    if (null != sessionToken && sessionToken.equals(sessionId)) {
      terminateGlobalSession(callback);
    } else {
      webService.terminateRemoteGlobalSession(
          sessionId,
          callback);
    }
  }

  public void terminateServiceSSOSession(
      @Nullable String ssoLoginName,
      @NonNull String ssoToken,
      @NonNull WebServiceCallback<Void> callback) throws PreferencesException {
    C1Logger.verbose("[terminateServiceSSOSession] start");

    webService.terminateServiceSSOSession(
        ssoLoginName,
        ssoToken,
        callback);

    updateSessionMode(C1ConnectorSessionMode.EXTERNAL);
  }

  public void validateServiceSSOSession(
      @Nullable String ssoLoginName,
      @NonNull String ssoToken,
      boolean globalCheck,
      @NonNull WebServiceCallback<Void> callback) throws PreferencesException {
    C1Logger.verbose("[validateServiceSSOSession] start");

    webService.validateServiceSSOSession(
        ssoLoginName,
        ssoToken,
        globalCheck,
        callback);

    updateSessionMode(C1ConnectorSessionMode.EXTERNAL);
  }

  /**
   * Creates a login ticket.
   *
   * @param callback Result callback.
   */
  public void createLoginTicket(
      @NonNull WebServiceCallback<C1ConnectorGetLoginTicketResponse> callback) throws PreferencesException {
    C1Logger.verbose("[createLoginTicket] start");

    webService.createLoginTicket(callback);

    updateSessionMode(C1ConnectorSessionMode.INTERNAL);
  }

  /**
   * Creates a service ticket for the current global session.
   *
   * @param serviceName Unique service name.
   * @param callback    Result callback.
   */
  public void createServiceTicket(
      @NonNull String serviceName,
      @NonNull WebServiceCallback<C1ConnectorGetServiceTicketResponse> callback) throws PreferencesException {
    C1Logger.verbose("[createServiceTicket] start");

    webService.createServiceTicket(
        getUserModel().getSessionId(),
        serviceName,
        getTrackingId(),
        connectorSettings.getOrigin(),
        connectorSettings.getIp(),
        callback);

    updateSessionMode(C1ConnectorSessionMode.INTERNAL);
  }

  /**
   * Creates a service session on the BE.
   *
   * @param serviceName Unique service name.
   * @param callback    Result callback.
   */
  public void createServiceSession(
      @NonNull String serviceName,
      @NonNull WebServiceCallback<C1ConnectorSessionResponse> callback) throws PreferencesException {
    C1Logger.verbose("[createServiceSession] start");

    webService.createServiceSession(
        serviceName,
        getUserModel().getServiceTicket(),
        getTrackingId(),
        connectorSettings.getOrigin(),
        connectorSettings.getIp(),
        callback);

    updateSessionMode(C1ConnectorSessionMode.INTERNAL);
  }

  /**
   * Validates a service session on the BE.
   *
   * @param serviceName Unique service name.
   * @param callback    Result callback.
   */
  public void validateServiceSession(
      @NonNull String serviceName,
      @NonNull WebServiceCallback<C1ConnectorSessionResponse> callback) throws PreferencesException {
    C1Logger.verbose("[validateServiceSession] start");

    webService.validateServiceSession(
        serviceName,
        getUserModel().getSessionServiceId(),
        callback);

    updateSessionMode(C1ConnectorSessionMode.INTERNAL);
  }

  /**
   * Terminates service session on the BE.
   *
   * @param serviceName Unique service name.
   * @param callback    Result callback.
   */
  public void terminateServiceSession(
      @NonNull String serviceName,
      @NonNull WebServiceCallback<Void> callback) throws PreferencesException {
    C1Logger.verbose("[terminateServiceSession] start");

    webService.terminateServiceSession(
        serviceName,
        getUserModel().getSessionServiceId(),
        callback);

    updateSessionMode(C1ConnectorSessionMode.INTERNAL);
  }

  public void createServiceSSOSession(
      @Nullable String ssoLoginName,
      @Nullable String ssoToken,
      @NonNull String serviceName,
      @NonNull WebServiceCallback<C1ConnectorSSOSessionResponse> callback) throws PreferencesException {
    createServiceSSOSession(
        ssoLoginName,
        ssoToken,
        null,
        serviceName,
        callback);
  }

  public void createServiceSSOSession(
      @Nullable String ssoLoginName,
      @Nullable String ssoToken,
      @Nullable String ticket,
      @NonNull String serviceName,
      @NonNull WebServiceCallback<C1ConnectorSSOSessionResponse> callback) throws PreferencesException {
    C1Logger.verbose("[createServiceSSOSession] start");

    webService.createServiceSSOSession(
        ssoLoginName,
        ssoToken,
        ticket,
        serviceName,
        getTrackingId(),
        connectorSettings.getOrigin(),
        connectorSettings.getIp(),
        callback);

    updateSessionMode(C1ConnectorSessionMode.EXTERNAL);
  }

  /**
   * Assigns store purchases to the current user.
   *
   * @param callback Result callback.
   */
  public void assignPurchasesToUser(
      @NonNull String storeTransactions,
      @NonNull CharSequence userToken,
      @NonNull WebServiceCallback<C1ConnectorPurchaseResponse> callback) throws PreferencesException {
    C1Logger.verbose("[assignPurchasesToUser] start");

    webService.assignPurchasesToUser(
        getUserModel().getUserId(),
        connectorSettings.getStoreId(),
        connectorSettings.getAppId(),
        storeTransactions,
        userToken,
        callback);
  }

  /**
   * Gets information about the current user.
   *
   * @param callback Result callback.
   */
  public void getUserInfo(
      @Nullable String serviceId,
      @NonNull WebServiceCallback<C1ConnectorGetUserInfoResponse> callback) throws PreferencesException {
    C1Logger.verbose("[getUserInfo] start");

    webService.getUserInfo(
        getUserModel().getUserId(),
        serviceId,
        callback);
  }

  /**
   * Gets the entitlements of the current user.
   *
   * @param callback Result callback.
   */
  public void getUserEntitlements(
      @Nullable EntitlementEntity.Retrieve entitlementEntityRetrieve,
      @NonNull WebServiceCallback<C1ConnectorGetEntitlementsResponse> callback) throws PreferencesException {
    C1Logger.verbose("[getUserEntitlements] start");

    webService.getEntitlements(
        getUserModel().getUserId(),
        callback);
  }

  /**
   * Gets the entitlements of the current tracking id.
   *
   * @param callback Result callback.
   */
  public void getEntitlementsForTrackingId(@NonNull WebServiceCallback<C1ConnectorGetEntitlementsResponse> callback) {
    C1Logger.verbose("[getUserEntitlementsForTrackingId] start");

    webService.getEntitlementsByTrackingId(
        getUserModel().getTrackingId(),
        callback);
  }

  /**
   * Gets the entitlements of the current tracking id.
   *
   * @param from       First date.
   * @param to         Last date.
   * @param productIDs product IDs.
   */
  public void getEntitlementsForTrackingId(
      @Nullable Long from,
      @Nullable Long to,
      @Nullable String[] productIDs,
      @NonNull WebServiceCallback<C1ConnectorGetEntitlementsResponse> callback) {
    C1Logger.verbose("[getUserEntitlementsForTrackingId] start");

    String storeId = connectorSettings.getStoreId();

    EntitlementParameterInfo ei = new EntitlementParameterInfo(storeId, from, to, productIDs);
    webService.getEntitlementsByTrackingId(getUserModel().getTrackingId(), ei, callback);
  }

  /**
   * Gets the entitlements of the current user.
   *
   * @param callback Result callback.
   */
  public void getEntitlementsForUser(@NonNull WebServiceCallback<C1ConnectorGetEntitlementsResponse> callback) {
    C1Logger.verbose("[getUserEntitlementsForUser] start");

    getEntitlementsForUser(
        null,
        null, 
        null, 
        callback);
  }

  public void getEntitlementsForUser(
      @Nullable Long from,
      @Nullable Long to,
      @Nullable String[] productIDs,
      @NonNull WebServiceCallback<C1ConnectorGetEntitlementsResponse> callback) {
    C1Logger.verbose("[getUserEntitlementsForUser] start");
    String storeId = connectorSettings.getStoreId();
    EntitlementParameterInfo ei = new EntitlementParameterInfo(storeId, from, to, productIDs);
    webService.getEntitlements(getUserModel().getUserId(), ei, callback);
  }

  /**
   * Gets content recommendations.
   *
   * @param callback Result callback.
   */
  public void getContentRecommendations(
      @NonNull String contentType,
      @NonNull String seedContentId,
      @NonNull WebService.IdType providerId,
      @NonNull WebServiceCallback<C1ConnectorGetRecommendationResponse> callback) {
    C1Logger.verbose("[getContentRecommendations] start");

    webService.getContentRecommendations(
        contentType,
        seedContentId,
        providerId,
        callback);
  }

  /**
   * Gets the opt-ins of the current user.
   *
   * @param optinRetrieve Opt-ins to retrieve.
   * @param callback      Result callback.
   */
  public void getUserOptIns(
      @Nullable OptInEntity.Retrieve[] optinRetrieve,
      @NonNull WebServiceCallback<C1ConnectorGetOptInResponse[]> callback) throws PreferencesException {
    C1Logger.verbose("[getUserOptIns] start");

    webService.getUserOptIns(
        getUserModel().getUserId(),
        optinRetrieve,
        callback);
  }

  /**
   * Sets opt-ins for the current user.
   *
   * @param optinModify Opt-ins to modify.
   * @param callback    Result callback.
   */
  public void setUserOptIns(
      @NonNull WebServiceCallback<Void> callback,
      @NonNull OptInEntity.Modify[]... optinModify) throws PreferencesException {
    C1Logger.verbose("[setUserOptIns] start");

    // Builds one request entry per varargs array, in the given order. Zero arrays produce an empty
    // body.
    ModifyUserOptinParameterInfo[] requestBody = new ModifyUserOptinParameterInfo[optinModify.length];
    for (int i = 0; i < optinModify.length; i++) {
      requestBody[i] = new ModifyUserOptinParameterInfo(optinModify[i]);
    }

    webService.setUserOptIns(
        getUserModel().getUserId(),
        callback,
        requestBody);
  }

  /**
   * Gets the account state of the current user.
   *
   * @param callback Result callback.
   */
  public void getUserAccountState(
      @NonNull WebServiceCallback<C1ConnectorGetUserStateResponse> callback) throws PreferencesException {
    getUserAccountState(null, callback);
  }

  /**
   * Gets the account state of the current user.
   *
   * @param scope    Optional scope.
   * @param callback Result callback.
   */
  public void getUserAccountState(
      @Nullable String scope,
      @NonNull WebServiceCallback<C1ConnectorGetUserStateResponse> callback) throws PreferencesException {

    // A null or empty scope selects the unscoped request.
    if (!TextUtils.isEmpty(scope)) {
      webService.getUserAccountState(
          getUserModel().getUserId(),
          scope,
          callback);
    } else {
      webService.getUserAccountState(
          getUserModel().getUserId(),
          callback);
    }
  }

  /**
   * Updates the user's state.
   *
   * @param state    New account state.
   * @param callback Result callback.
   */
  public void updateUserAccountState(
      @NonNull ManagerEntity.UserState state,
      @NonNull WebServiceCallback<C1ConnectorUpdateUserAccountStateResponse> callback) throws PreferencesException {

    // A null scope is passed through to the web service unchanged.
    updateUserAccountState(state, null, callback);
  }

  /**
   * Updates the user's state.
   *
   * @param state    New account state.
   * @param scope    Optional.
   * @param callback Result callback.
   */
  public void updateUserAccountState(
      @NonNull ManagerEntity.UserState state,
      @Nullable String scope,
      @NonNull WebServiceCallback<C1ConnectorUpdateUserAccountStateResponse> callback) throws PreferencesException {
    C1Logger.verbose("[updateUserAccountState] start");

    webService.updateUserAccountState(
        getUserModel().getUserId(),
        state,
        scope,
        callback);
  }

  /**
   * Gets the master data of the current user.
   *
   * @param callback Result callback.
   */
  public void getUserMasterdata(
      @NonNull WebServiceCallback<C1ConnectorGetUserMasterDataResponse> callback) throws PreferencesException {
    C1Logger.verbose("[getUserMasterdata] start");

    webService.getUserMasterdata(
        getUserModel().getUserId(),
        callback);
  }

  /**
   * Gets a single master data value of the current user.
   *
   * @param data     Value to get.
   * @param callback Result callback.
   */
  public void getUserMasterdataValue(
      @NonNull UserMasterEntity.Data data,
      @NonNull WebServiceCallback<C1ConnectorGetUserMasterDataResponse> callback) throws PreferencesException {
    C1Logger.verbose("[getUserMasterdataValue] start");
    webService.getUserMasterdataValue(
        getUserModel().getUserId(),
        data,
        callback);
  }

  /**
   * Updates a single master data value of the current user.
   *
   * @param data     Value to update.
   * @param callback Result callback.
   */
  public void updateUserMasterdataValue(
      @NonNull UserMasterEntity.Data data,
      @NonNull WebServiceCallback<Void> callback) throws PreferencesException {

    C1Logger.verbose("[updateUserMasterdataValue] start");

    // Wraps the single value in a one-element array and reuses the batch update.
    updateUserMasterdata(new UserMasterEntity.Data[]{data}, callback);
  }

  /**
   * Updates the master data of the current user.
   *
   * @param data     Values to update.
   * @param callback Result callback.
   */
  public void updateUserMasterdata(
      @NonNull UserMasterEntity.Data[] data,
      @NonNull WebServiceCallback<Void> callback) throws PreferencesException {
    C1Logger.verbose("[updateUserMasterdata] start");

    webService.updateUserMasterData(
        getUserModel().getUserId(),
        data,
        callback);
  }

  /**
   * Gets the bookmarks of the current user.
   *
   * @param callback Result callback.
   */
  public void getUserBookmarks(
          @NonNull String bookmarkType,
          @NonNull WebServiceCallback<C1GetBookmarksResponse[]> callback) throws PreferencesException {
    C1Logger.verbose("[getUserBookmarks] start");

    webService.getUserBookmarks(
        getUserModel().getUserId(),
        connectorSettings.getStoreId(),
        bookmarkType,
        callback);
  }

  /**
   * Creates a bookmark.
   *
   * @param bookmarkType Entity that needs to be included in the
   *                     stored bookmark.
   * @param callback     Result callback.
   */
  public void createUserBookmark(
      @NonNull String contentId,
      @NonNull String bookmarkType,
      @NonNull WebServiceCallback<Void> callback) throws PreferencesException {
    C1Logger.verbose("[createUserBookmark] start");

    webService.createUserBookmark(
        getUserModel().getUserId(),
        connectorSettings.getStoreId(),
        bookmarkType,
        contentId,
        callback);
  }

  /**
   * Removes a bookmark.
   *
   * @param contentId    Entity id for lookup.
   * @param bookmarkType Entity that needs to be included in the
   *                     stored bookmark.
   * @param callback     Result callback.
   */
  public void deleteUserBookmark(
      @NonNull String contentId,
      @NonNull String bookmarkType,
      @NonNull WebServiceCallback<Void> callback) throws PreferencesException {
    C1Logger.verbose("[deleteUserBookmark] start");

    webService.deleteUserBookmark(
        getUserModel().getUserId(),
        connectorSettings.getStoreId(),
        bookmarkType,
        contentId,
        callback);
  }

  /**
   * Looks up if a given bookmark exists for the given topic.
   *
   * @param bookmarkType Topic.
   * @param contentId    Entity id for lookup.
   * @param callback     Result callback.
   */
  public void getUserIsBookmarked(
      @NonNull String contentId,
      @NonNull String bookmarkType,
      @NonNull WebServiceCallback<C1IsBookmarkedResponse> callback) throws PreferencesException {
    C1Logger.verbose("[getUserIsBookmarked] start");

    webService.getUserIsBookmarked(
        getUserModel().getUserId(),
        connectorSettings.getStoreId(),
        bookmarkType,
        contentId,
        callback);
  }

  /**
   * Gets all properties of the current user.
   *
   * @param callback Result callback.
   */
  public void getAllUserProperties(
      @NonNull WebServiceCallback<C1UserPropertyResponse[]> callback) throws PreferencesException {
    C1Logger.verbose("[getAllUserProperties] start");

    webService.getAllUserProperties(
        getUserModel().getUserId(),
        connectorSettings.getStoreId(),
        callback);
  }

  /**
   * Gets a property of the current user.
   *
   * @param key      category name
   * @param callback Result callback.
   */
  public void getUserProperty(
      @NonNull String key,
      @NonNull WebServiceCallback<C1UserPropertyResponse> callback) throws PreferencesException {
    C1Logger.verbose("[getUserProperty] start");

    webService.getUserProperty(
        getUserModel().getUserId(),
        connectorSettings.getStoreId(),
        key,
        callback);
  }

  /**
   * Create or update a property of the current user.
   *
   * @param key      category name.
   * @param value    category value.
   * @param callback Result callback.
   */
  public void addUserProperty(
      @NonNull String key,
      @NonNull String value,
      @NonNull WebServiceCallback<C1UserPropertyResponse> callback) throws PreferencesException {
    C1Logger.verbose("[addUserProperty] start");

    webService.addUserProperty(
        getUserModel().getUserId(),
        connectorSettings.getStoreId(),
        new UserPropertyParameterInfo(key, value),
        callback);
  }

  /**
   * Create or update several properties of the current user.
   *
   * @param userProperties Properties to add.
   * @param callback       Result callback.
   */
  public void addMultipleUserProperties(
      @NonNull MultipleUserPropertiesParameterInfo userProperties,
      @NonNull WebServiceCallback<C1UserPropertyResponse[]> callback) throws PreferencesException {
    C1Logger.verbose("[addMultipleUserProperties] start");

    webService.addMultipleUserProperties(
        getUserModel().getUserId(),
        connectorSettings.getStoreId(),
        userProperties,
        callback);
  }

  /**
   * Removes a property of the current user.
   *
   * @param key      category name
   * @param callback Result callback.
   */
  public void deleteUserProperty(
      @NonNull String key,
      @NonNull WebServiceCallback<Void> callback) throws PreferencesException {
    C1Logger.verbose("[deleteUserProperty] start");

    webService.deleteUserProperty(
        getUserModel().getUserId(),
        connectorSettings.getStoreId(),
        key,
        callback);
  }

  /**
   * Gets the documents read by the current user.
   *
   * @param callback Result callback.
   */
  public void getUserReadDocuments(
      @NonNull WebServiceCallback<C1GetUserReadDocumentsResponse[]> callback) throws PreferencesException {
    C1Logger.verbose("[getUserReadDocuments] start");

    webService.getUserReadDocuments(
        getUserModel().getUserId(),
        connectorSettings.getStoreId(),
        callback);
  }

  /**
   * Deletes a master data value of the current user.
   *
   * @param data     Value to delete.
   * @param callback Result callback.
   */
  public void deleteUserMasterdataValue(
      @NonNull UserMasterEntity.Data data,
      @NonNull WebServiceCallback<Void> callback) throws PreferencesException {
    C1Logger.verbose("[deleteUserMasterdataValue] start");

    webService.deleteUserMasterdataValue(
        getUserModel().getUserId(),
        data,
        callback);
  }

  /**
   * Adds a property to the current tracking id.
   *
   * @param key      category name.
   * @param value    category value.
   * @param callback Result callback.
   */
  public void addUserPropertyToTrackingId(
      @NonNull String key,
      @NonNull String value,
      @NonNull WebServiceCallback<Void> callback) throws PreferencesException {
    C1Logger.verbose("[addUserPropertyToTrackingId] start");

    webService.addUserPropertyToTrackingId(
        getUserModel().getTrackingId(),
        connectorSettings.getStoreId(),
        new UserPropertyParameterInfo(key, value),
        callback);
  }

  /**
   * Gets a property of the current tracking id.
   *
   * @param trackingId Name of the property.
   * @param callback   Result callback.
   */
  public void getUserPropertyForTrackingId(
      @NonNull String trackingId,
      @NonNull WebServiceCallback<C1UserPropertyResponse> callback) throws PreferencesException {
    C1Logger.verbose("[getUserPropertyForTrackingId] start");

    // The stored tracking id is sent. The parameter named trackingId is passed as the property
    // key.
    webService.getUserPropertyForTrackingId(
        getUserModel().getTrackingId(),
        connectorSettings.getStoreId(),
        trackingId,
        callback);
  }

  /**
   * Returns login information about the current user.
   *
   * @param callback Result callback.
   */
  public void getUserLoginInfo(
      @NonNull WebServiceCallback<C1ConnectorUserLoginNameResponse> callback) throws PreferencesException {
    C1Logger.verbose("[getUserLoginInfo] start");

    webService.getUserLoginInfo(
        getUserModel().getUserId(),
        callback);
  }

  /**
   * Deletes the current user.
   *
   * @param callback Result callback.
   */
  public void deleteUser(
      @NonNull WebServiceCallback<Void> callback) throws PreferencesException {
    C1Logger.verbose("[deleteUser] start");

    webService.deleteUser(
        getUserModel().getUserId(),
        callback);
  }

  /**
   * Creates a tracking event.
   *
   * @param trackingId   Unique tracking id of a user.
   * @param trackingData Events to track.
   * @param callback     Either callback with status code and response data or error.
   */
  public void trackEvent(
      @NonNull String trackingId,
      @NonNull TrackEntity.Event[] trackingData,
      @NonNull WebServiceCallback<C1ConnectorFlushEventsResponse> callback) throws PreferencesException {
    C1Logger.verbose("[trackEvent] start");

    trackingController.trackEvent(trackingId, trackingData, callback);
  }

  /**
   * Enqueues a tracking event to be flushed later on. By calling the {@link
   * #flushTrackingEvents(String, WebServiceCallback)} method, the stored tracking events will be
   * sent to the backend.
   *
   * @param trackingId   Unique tracking id of a user.
   * @param trackingData Events to enqueue.
   * @param callback     Either callback with status code and response data or error.
   */
  public void enqueueTrackingEvent(
      @NonNull String trackingId,
      @NonNull TrackEntity.Event[] trackingData,
      @NonNull WebServiceCallback<C1ConnectorFlushEventsResponse> callback) throws PreferencesException {
    trackingController.enqueueTrackingEvent(trackingId, trackingData, callback);
  }

  /**
   * Flushes the stored tracking events in one batch.
   *
   * @param trackingId Unique tracking id of a user.
   * @param callback   Either callback with status code and response data or error.
   */
  public void flushTrackingEvents(
      @NonNull String trackingId,
      @NonNull WebServiceCallback<C1ConnectorFlushEventsResponse> callback) throws PreferencesException {
    C1Logger.verbose("[flushTrackingEvents] start");

    trackingController.flushTrackingEvents(trackingId, callback);
  }

  /**
   * Replaces the stored device id with a new random one.
   */
  public void generateDeviceId() {
    // Always uses a random UUID, regardless of the first-launch setting.
    applyDeviceId(true);
  }

  public void updateDeviceOnService(
      @Nullable String pushToken,
      @NonNull String pushIdType,
      @NonNull WebServiceCallback<C1ConnectorTrackingIdResponse> callback) throws PreferencesException {
    C1Logger.verbose("[updateDeviceOnService] start");

    webService.updateDeviceForService(
        DeviceDataUtil.getDeviceParameterInfo(appContext, connectorSettings, getUserModel(), pushToken, pushIdType),
        callback);
  }

  public void registerDeviceForService(
      @Nullable String pushToken,
      @NonNull WebServiceCallback<C1ConnectorTrackingIdResponse> callback) throws PreferencesException {

    registerDeviceForService(pushToken, null, callback);
  }

  /**
   * Registers the device on the backend.
   *
   * @param pushToken push token.
   * @param pushType  push type.
   * @param callback  interface to get results via callbacks.
   */
  public void registerDeviceForService(
      @Nullable String pushToken,
      @Nullable String pushType,
      @NonNull WebServiceCallback<C1ConnectorTrackingIdResponse> callback) throws PreferencesException {
    C1Logger.verbose("[registerDeviceForService] start");

    webService.registerDeviceForService(
        DeviceDataUtil.getDeviceParameterInfo(appContext, connectorSettings, getUserModel(), pushToken, pushType),
        callback);
  }

  /**
   * Requests a new tracking id.
   */
  public void generateTrackingId(@NonNull WebServiceCallback<C1ConnectorTrackingIdResponse> callback) throws PreferencesException {
    C1Logger.verbose("[generateTrackingId] start");

    webService.generateTrackingId(callback);
  }

  /**
   * Migrates data set to Backend.
   *
   * @param jsonObject migration data
   * @param scope      client app data discriminator
   * @param callback   interface to get results via callbacks.
   */
  public void migrateJsonData(
      @NonNull String scope,
      @NonNull JSONObject jsonObject,
      @NonNull WebServiceCallback<Void> callback) {
    webService.postMigrationJsonData(scope, jsonObject.toString(), callback);
  }

  /**
   * Migrates data set to Backend.
   *
   * @param json     migration data
   * @param scope    client app data discriminator
   * @param callback interface to get results via callbacks.
   */
  public void migrateJsonData(
      @NonNull String scope,
      @NonNull String json,
      @NonNull WebServiceCallback<Void> callback) {
    webService.postMigrationJsonData(scope, json, callback);
  }

  @Nullable
  public PurchaseController getPurchaseController() {
    return purchaseController;
  }

  @SuppressLint("MissingPermission")
  public void initializeInAppPurchases(
      @Nullable String pushToken,
      @Nullable InitInAppPurchasesListener initListener,
      @Nullable PurchaseResultHandler purchaseResultHandler) {
    checkBillingEnabled();
    C1Logger.verbose("[initializeInAppPurchases] start");
    // Replaces any earlier controller on each call. Calling this enables the purchase methods
    // below.
    purchaseController = new PurchaseController(this, appContext, initListener, purchaseResultHandler);

    // Without a tracking id, the device is registered first and the controller is initialized only
    // after that succeeds. Failure or cancel goes to the listener instead.
    if (getTrackingId() == null) {
      C1Logger.verbose("No tracking id, registering device.");
      try {
        registerDeviceForService(pushToken, new WebServiceCallback<C1ConnectorTrackingIdResponse>() {
          @Override
          public void onSuccess(@NonNull ApiResponseStatus status, @Nullable C1ConnectorTrackingIdResponse data) {
            // Refers to the field, so this initializes whichever controller is set when the
            // callback runs.
            purchaseController.init();
            C1Logger.verbose(data.toString());
          }

          @Override
          public void onFailure(@NonNull Exception e) {
            if (initListener != null) {
              initListener.onFailure(e);
            }
          }

          @Override
          public void onCancel() {
            if (initListener != null) {
              initListener.onFailure(new IOException("registerDeviceForService call canceled"));
            }
          }
        });
      } catch (PreferencesException exception) {
        exception.printStackTrace();
        if (initListener != null) {
          initListener.onFailure(exception);
        }
      }

    } else {
      purchaseController.init();
    }
  }

  @Deprecated
  @Nullable
  public List<PurchaseItem> queryAvailablePurchaseItems(@NonNull ArrayList<String> itemIds) {
    checkBillingEnabled();

    return purchaseController.queryAvailablePurchaseItems(itemIds);
  }

  public List<Purchase> querySubscriptions() {
    checkBillingEnabled();
    return purchaseController.querySubscriptions();
  }

  @Deprecated
  @Nullable
  public Map<String, PurchasedItem> queryPurchasedItems() {
    checkBillingEnabled();

    return purchaseController.queryPurchasedItems();
  }

  public void makePurchase(
      @Nullable Activity activity,
      @NonNull String productId) throws IllegalStateException {
    checkBillingEnabled();
    C1Logger.verbose("[makePurchase] start");

    // A purchase needs a tracking id. Without one, this throws before the controller is reached.
    if (getTrackingId() == null) {
      throw new IllegalStateException("No tracking Id available");
    }

    purchaseController.makePurchase(activity, productId);
  }

  /**
   * Use this function to open the subscription details of a product
   *
   * @param productId Identifies the product
   */
  public void openSubscriptionDetails(@NonNull String productId) {
    String packageName = connectorSettings.getAppId();
    // The URL is built from a string resource formatted with the app id and the product id.
    String url = appContext.getString(R.string.subscription_detail_url, packageName, productId);
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      // Starts from the application context. A missing handler is only logged.
      appContext.startActivity(intent);
    } catch (ActivityNotFoundException exception) {
      Timber.i(exception.getMessage());
    }
  }

  public void openSubscriptionOverview() {
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appContext.getString(R.string.subscription_overview_url)));
      appContext.startActivity(intent);
    } catch (ActivityNotFoundException exception) {
      Timber.i(exception.getMessage());
    }
  }

  // Always reports the result as not handled.
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    return false;
  }

  // Lifecycle calls do nothing until in-app purchases were initialized.
  public void onPause() {
    if (purchaseController != null) {
      purchaseController.onPause();
    }
  }

  public void onResume() {
    if (purchaseController != null) {
      purchaseController.onResume();
    }
  }

  public void onDestroy() {
    if (purchaseController != null) {
      purchaseController.onDestroy();
    }
  }

  @NonNull
  public UserModel getUserModel() {
    return modelContext.getUserModel();
  }

  public void deleteContractors(@NonNull WebServiceCallback<Void> callback) {
    webService.deleteContractors(
        getUserModel().getUserId(),
        callback);
  }

  public void deleteContractor(
      @NonNull String serviceType,
      @NonNull WebServiceCallback<Void> callback) {
    webService.deleteContractor(
        getUserModel().getUserId(),
        serviceType,
        callback);
  }

  public void updateContractor(
      @NonNull String serviceType,
      @NonNull WebServiceCallback<Void> callback) {
    webService.updateContractor(
        getUserModel().getUserId(),
        serviceType,
        callback);
  }

  public void getContractors(
      @NonNull WebServiceCallback<C1ConnectorGetContractorsResponse> callback) {
    webService.getContractors(
        getUserModel().getUserId(),
        callback);
  }

  public void clearUser() throws IllegalStateException {
    checkBillingEnabled();
    C1Logger.verbose("[clearUser] start");
    PurchaseController purchaseController = this.purchaseController;

    // Requires initializeInAppPurchases to have run first.
    purchaseController.clearUser();
  }

  public void enableNetworkSecurityHeader(boolean enable) throws PreferencesException {
    // Enabling requires both credentials. Disabling is always allowed.
    if (enable && !hasValidCredentials()) {
      throw new PreferencesException(PreferencesException.Occasion.SECURITY_API);
    }
    connectorSettings.setEnableNetworkSecurityHeader(enable);
  }

  /**
   * Sets the user token to the SDK directly
   * @param jsonWebToken user token
   */
  public void setJSONWebToken(@NonNull String jsonWebToken) {
    getUserModel().setJwt(jsonWebToken);
    // Storing a token switches the mode to JWT, which also takes precedence in getSessionMode.
    updateSessionMode(C1ConnectorSessionMode.JWT);
  }

  public void clearJSONWebToken() {
    // The empty string marks the token as cleared, since hasText treats it as absent.
    getUserModel().setJwt("");
    updateSessionMode(C1ConnectorSessionMode.UNDEFINED);
  }

  /**
   * Gets the JSON web token from user model.
   */
  public String getJSONWebToken() {
    return getUserModel().getJwt();
  }

  /**
   * Gets Session token from user model.
   */
  public String getGlobalSessionToken() {
    return modelContext.getUserModel().getSessionId();
  }

  /**
   * Gets Service Session token from user model.
   */
  public String getServiceSessionToken() {
    return modelContext.getUserModel().getSessionServiceId();
  }

  /**
   * Gets Service ticket from user model.
   */
  public String getServiceSessionTicket() {
    return modelContext.getUserModel().getServiceTicket();
  }

  /**
   * Gets Tracking Id from user model.
   */
  public String getTrackingId() {
    return modelContext.getUserModel().getTrackingId();
  }

  /**
   * Sets Tracking Id in user model.
   */
  public void setTrackingId(@Nullable String trackingId) {
    modelContext.getUserModel().setTrackingId(trackingId);
  }

  /**
   * Stores the service ticket.
   */
  public void setServiceTicket(@NonNull String ticket) {
    modelContext.setServiceTicket(ticket);
  }

  public void setLoginTicket(@NonNull String ticket) {
    modelContext.setLoginTicket(ticket);
  }

  /**
   * Stores the service session id.
   */
  public void setSessionServiceId(@NonNull String sessionServiceId) {
    modelContext.setSessionServiceId(sessionServiceId);
  }

  /**
   * Gets Login ticket from user model.
   */
  public String getLoginTicket() {
    return modelContext.getUserModel().getLoginTicket();
  }

  public int getTrackEventBatch() {
    // A missing list counts as zero events.
    JSONArray mTrackEvents = modelContext.getTrackEntities();
    if (mTrackEvents == null) {
      return 0;
    } else {
      return mTrackEvents.length();
    }
  }

  public void updateSessionMode(@NonNull C1ConnectorSessionMode sessionMode) {
    // Only the stored setting changes. getSessionMode may still report JWT or UNDEFINED depending
    // on the stored tokens.
    connectorSettings.setSessionMode(sessionMode);
  }

  private void activateUserGlobally() {
    C1Logger.verbose("[activateUserGlobally] start");

    try {
      // The result is not reported to any caller.
      updateUserAccountState(ManagerEntity.UserState.ACTIVATE, null, null);
    } catch (PreferencesException e) {
      e.printStackTrace();
    }
  }

  public void getMatchingUserGroupActionsForUser(
      @NonNull WebService.ActionType actionType,
      @NonNull String actionId,
      @NonNull WebServiceCallback<C1ConnectorMatchingUserGroupsResponse> callback) {
    webService.getMatchingUserGroupActionsForUser(actionType, actionId, callback);
  }

  public void getMatchingUserGroupActionsForTrackingId(
      @NonNull WebService.ActionType actionType,
      @NonNull String actionId,
      @NonNull WebServiceCallback<C1ConnectorMatchingUserGroupsResponse> callback) {
    webService.getMatchingUserGroupActionsForTrackingId(actionType, actionId, callback);
  }

  public void registerPurchase(
      @NonNull String orderId,
      @NonNull String productId,
      @NonNull String passToken,
      @NonNull String signature,
      @NonNull WebServiceCallback<C1ConnectorPurchaseResponse> callback) throws PreferencesException {
    registerPurchase(orderId, productId, passToken, signature, null, callback);
  }

  public void registerPurchase(
      @NonNull String orderId,
      @NonNull String productId,
      @NonNull String purchaseToken,
      @NonNull String signature,
      @Nullable String developerPayload,
      @NonNull WebServiceCallback<C1ConnectorPurchaseResponse> callback) throws PreferencesException {
    C1Logger.verbose("[registerPurchase] start");
    String userId = getUserModel().getUserId();

    // Fall back to the user id stored with earlier purchases
    if (TextUtils.isEmpty(userId)) {
      SharedPreferences preferences = appContext.getSharedPreferences("com.prirovan.connector.sdk.purchases", Context.MODE_PRIVATE);
      userId = preferences.getString("purchase_user_id", "");
    }

    webService.registerPurchase(
        userId,
        getTrackingId(),
        connectorSettings.getStoreId(),
        connectorSettings.getAppId(),
        orderId,
        productId,
        purchaseToken,
        signature,
        developerPayload,
        callback);
  }

  public void signOut(
      String remoteSessionTerminateTicket,
      WebServiceCallback<Void> callback) {

    WebServiceCallback<Void> signOutCallback = new WebServiceCallback<Void>() {
      @Override
      public void onSuccess(@NonNull ApiResponseStatus status, @Nullable Void data) {
        // Clears everything but the tracking id, then the token, queued track events, and service
        // and Google ids. Then it resets the mode before the caller is told.
        getUserModel().deleteExceptTrackingId();
        clearJSONWebToken();
        try {
          modelContext.addTrackEntity(null);
        } catch (PreferencesException e) {
          e.printStackTrace();
        }
        getUserModel().delete("service_id");
        getUserModel().delete("google_client_id");

        //reset session mode to undefined
        updateSessionMode(C1ConnectorSessionMode.UNDEFINED);
        callback.onSuccess(ApiResponseStatus.OK, null);
      }

      @Override
      public void onFailure(@NonNull Exception e) {
        callback.onFailure(e);
      }

      @Override
      public void onCancel() {
        callback.onCancel();
      }
    };

    // Check if token then use it else check if session then terminate that session else fail
    if (hasText(getJSONWebToken())) {
      signOutCallback.onSuccess(ApiResponseStatus.OK, null);
    } else if (hasText(getGlobalSessionToken())) {
      try {
        // The INTERNAL mode ends the global session. Any other mode ends the session as an SSO
        // service session, with the stored session id as the token.
        if (getSessionMode() == C1ConnectorSessionMode.INTERNAL) {
          terminateGlobalSession(signOutCallback);
        } else {
          terminateServiceSSOSession(
              remoteSessionTerminateTicket,
              getUserModel().getSessionId(),
              signOutCallback);
        }
      } catch (PreferencesException e) {
        e.printStackTrace();
        signOutCallback.onFailure(e);
      }
    } else {
      // With neither a token nor a session, the caller gets a failure and nothing is cleared.
      signOutCallback.onFailure(new IllegalStateException("User is not signed in!"));
    }
  }

  @NonNull
  public C1ConnectorSessionMode getSessionMode() {
    C1ConnectorSessionMode sessionMode;
    // A stored JWT always wins. The saved mode is used only while a global or service session
    // token exists. Otherwise the mode is UNDEFINED.
    if (hasText(getJSONWebToken())) {
      sessionMode = C1ConnectorSessionMode.JWT;
    } else if (hasText(getGlobalSessionToken()) || hasText(getServiceSessionToken())) {
      sessionMode = connectorSettings.getSessionMode();
    } else {
      sessionMode = C1ConnectorSessionMode.UNDEFINED;
    }
    return sessionMode;
  }

  @NonNull
  public C1ConnectorTimeProvider getTimeProvider() {
    return timeProvider;
  }

  @Override
  public String toString() {
    return "Connector{" +
        "connectorSettings=" + connectorSettings +
        ", mModelContext=" + modelContext +
        '}';
  }

  public C1ConnectorGoogleProvider getC1ConnectorGoogleProvider() {
    // Always throws in this build.
    throw new UnsupportedOperationException("This method is only supported in the oauth flavor!");
  }

  public C1ConnectorAppleProvider getC1ConnectorAppleProvider() {
    throw new UnsupportedOperationException("This method is only supported in the oauth flavor!");
  }

  public void checkBillingEnabled() {
    // Throws whenever billing features are disabled. Every billing entry point calls this first,
    // because the offer provider is then never created.
    if (connectorSettings.isDisableBillingClientFeatures()) {
      throw new IllegalStateException("Method is unavailable when disableBillingClientFeatures Setting is enabled");
    }
  }
}
