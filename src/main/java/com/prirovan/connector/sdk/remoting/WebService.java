/*
 * Answers every call locally. answer and refuse post the result to a main-thread Handler, and
 * answerForUser routes calls about a user to refuse with 401 when the user id is empty, otherwise
 * to answer. A single instance is kept in a static field that init replaces and getInstance
 * returns. The user model in modelContext is the shared state touched: it holds the tracking id
 * that the device calls create or reuse, and the user id that the group-action call checks. Most
 * arguments, such as device info, passwords and tickets, never affect the outcome.
 */
package com.prirovan.connector.sdk.remoting;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.prirovan.connector.sdk.datamodel.ApiOffer;
import com.prirovan.connector.sdk.datamodel.parameter.DeviceParameterInfo;
import com.prirovan.connector.sdk.datamodel.parameter.EntitlementParameterInfo;
import com.prirovan.connector.sdk.datamodel.parameter.ModifyUserOptinParameterInfo;
import com.prirovan.connector.sdk.datamodel.parameter.MultipleUserPropertiesParameterInfo;
import com.prirovan.connector.sdk.datamodel.parameter.UserPropertyParameterInfo;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorFlushEventsResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetContractorsResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetEntitlementsResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetInAppOffersResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetLoginTicketResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetOptInResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetRecommendationResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetServiceTicketResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetUserInfoResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetUserMasterDataResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetUserStateResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorMatchingUserGroupsResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorPurchaseResponse;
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
import com.prirovan.connector.sdk.logging.C1Logger;
import com.prirovan.connector.sdk.model.C1ConnectorSettings;
import com.prirovan.connector.sdk.model.ModelContext;
import com.prirovan.connector.sdk.model.entity.ManagerEntity;
import com.prirovan.connector.sdk.model.entity.OptInEntity;
import com.prirovan.connector.sdk.model.entity.UserMasterEntity;
import com.prirovan.connector.sdk.ntp.C1ConnectorTimeProvider;

import java.util.UUID;

import org.json.JSONArray;

/**
 * The connector's backend, answered in the app: the remote payment and account service is not
 * part of this build. It answers as that service does for a device it knows and a user it does
 * not: a device gets a tracking id, purchases are recorded, entitlements and offers are always
 * empty, sign-in with name and password or a session ticket is refused, user data needs a signed-in
 * user, and writes are accepted. Tracking events are kept in the log only. Every answer reaches its
 * callback on the main thread, after the call has returned, as a network answer would.
 */
public class WebService {

    /**
     * Status used for refused sign-ins and for user calls made without a user id; registration
     * refuses with 403 instead.
     */
    private static final int CODE_UNAUTHORIZED = 401;

    /**
     * Null until the first init.
     */
    private static WebService instance;

    /**
     * The context, settings, time provider and task factory are held as given; no method here
     * reads them.
     */
    public final Context context;
    public final C1ConnectorSettings settings;
    /**
     * Source of the user model, where the tracking id is read and stored and the signed-in user id
     * is looked up.
     */
    public final ModelContext modelContext;
    public final C1ConnectorTimeProvider timeProvider;
    public final ErrorHandlingCommonAsyncTaskFactory taskFactory;
    /**
     * Bound to the main looper when the instance is built, so every callback runs on a later pass
     * of the main thread, even when the call itself came from that thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WebService(Context context, C1ConnectorSettings settings, ModelContext modelContext,
                      C1ConnectorTimeProvider timeProvider, ErrorHandlingCommonAsyncTaskFactory taskFactory) {
        this.context = context;
        this.settings = settings;
        this.modelContext = modelContext;
        this.timeProvider = timeProvider;
        this.taskFactory = taskFactory;
    }

    /**
     * Sets up the web service of the newest connector; getInstance returns it from then on.
     */
    public static synchronized WebService init(Context context, C1ConnectorSettings settings, ModelContext modelContext,
                                               C1ConnectorTimeProvider timeProvider, ErrorHandlingCommonAsyncTaskFactory taskFactory) {
        // A later init replaces the instance getInstance returns; callers holding the earlier one
        // can still use it, and it keeps its own model context.
        instance = new WebService(context, settings, modelContext, timeProvider, taskFactory);
        return instance;
    }

    public static synchronized WebService getInstance() {
        return instance;
    }

    /**
     * Where the content of recommendations comes from.
     */
    public enum IdType {
        CONTENT_ID,
        EXTERNAL_ID
    }

    /**
     * The kind of user group action asked for.
     */
    public enum ActionType {
        OFFER,
        MESSAGE
    }

    /*
     * answering
     */

    private <T> void answer(final WebServiceCallback<T> callback, final T data) {
        // A null callback means the result is dropped and nothing is posted.
        if (callback == null) {
            return;
        }
        // Posting instead of calling directly means the callback never runs inside this call, even
        // when the call is made on the main thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Always reports OK; data is null for the calls that return Void.
                callback.onSuccess(ApiResponseStatus.OK, data);
            }
        });
    }

    private <T> void refuse(final WebServiceCallback<T> callback, final int code, final String message) {
        // Logged before the null check, so a refusal shows in the log even when no one listens.
        C1Logger.verbose("[WebService] refused: " + code + " " + message);
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Delivered as a WebServiceException carrying the code and message.
                callback.onFailure(new WebServiceException(code, message));
            }
        });
    }

    /**
     * Answers calls about a user: refused while no user is signed in.
     */
    private <T> void answerForUser(String userId, WebServiceCallback<T> callback, T data) {
        // TextUtils.isEmpty treats null and the empty string alike, so both are refused with 401
        // and the data is never delivered.
        if (TextUtils.isEmpty(userId)) {
            refuse(callback, CODE_UNAUTHORIZED, "no user signed in");
        } else {
            // With a user id the data is delivered unchanged; the id itself is never checked
            // against anything.
            answer(callback, data);
        }
    }

    private void refuseSignIn(WebServiceCallback<?> callback) {
        // Every session and ticket call below goes through here, so all of them fail with the same
        // 401 and message, whatever credentials are passed.
        refuse(callback, CODE_UNAUTHORIZED, "login name, password or ticket not accepted");
    }

    /*
     * device and tracking id
     */

    /**
     * Keeps the tracking id the device already has, or gives it a new one, and stores it in the
     * user model.
     */
    private C1ConnectorTrackingIdResponse trackingIdForDevice() {
        // Reads whatever id the user model holds, which may come from an earlier register, update
        // or generateTrackingId.
        String trackingId = modelContext.getUserModel().getTrackingId();
        // A tracking id is created only when none is stored, so register and update return the
        // same id: the first call stores a new UUID and every later one hands that UUID back.
        if (TextUtils.isEmpty(trackingId)) {
            trackingId = UUID.randomUUID().toString();
            // Stored before answering, so the id is in the user model before the callback runs.
            modelContext.getUserModel().setTrackingId(trackingId);
        }
        return new C1ConnectorTrackingIdResponse(trackingId);
    }

    public void registerDeviceForService(DeviceParameterInfo deviceParameterInfo, WebServiceCallback<C1ConnectorTrackingIdResponse> callback) {
        // The device info is not read; the result depends only on the stored tracking id.
        answer(callback, trackingIdForDevice());
    }

    public void updateDeviceForService(DeviceParameterInfo deviceParameterInfo, WebServiceCallback<C1ConnectorTrackingIdResponse> callback) {
        // Takes the same path as register, so updating a device never changes its tracking id.
        answer(callback, trackingIdForDevice());
    }

    public void generateTrackingId(WebServiceCallback<C1ConnectorTrackingIdResponse> callback) {
        // Unlike trackingIdForDevice, this always replaces the stored id with a fresh UUID, so a
        // later register or update returns the new one.
        String trackingId = UUID.randomUUID().toString();
        modelContext.getUserModel().setTrackingId(trackingId);
        answer(callback, new C1ConnectorTrackingIdResponse(trackingId));
    }

    public void trackEvents(String userToken, String trackingId, JSONArray events, WebServiceCallback<C1ConnectorFlushEventsResponse> callback) {
        // Events are written to the verbose log, with none shown for a null array, and the call
        // then reports success.
        C1Logger.verbose("[WebService] tracking events kept in the log only: " + (events == null ? "none" : events.toString()));
        answer(callback, new C1ConnectorFlushEventsResponse());
    }

    public void postMigrationJsonData(String scope, String json, WebServiceCallback<Void> callback) {
        // The migration data is discarded, and success is reported with no data.
        answer(callback, null);
    }

    /*
     * offers, purchases and entitlements
     */

    public void getOffers(String identifier, WebServiceCallback<ApiOffer[]> callback) {
        // Always an empty array, whatever the identifier.
        answer(callback, new ApiOffer[0]);
    }

    public void getAvailableInAppOffers(String storeId, String appId, WebServiceCallback<C1ConnectorGetInAppOffersResponse> callback) {
        // Answered with a newly built response object, whatever the store and app id.
        answer(callback, new C1ConnectorGetInAppOffersResponse());
    }

    public void registerPurchase(String userId, String trackingId, String storeId, String appId, String orderId, String productId,
                                 String purchaseToken, String signature, String developerPayload,
                                 WebServiceCallback<C1ConnectorPurchaseResponse> callback) {
        // The receipt is keyed by the order id, or by the purchase token when the order id is null
        // or empty; orderId "" with token "t1" gives t1.
        answer(callback, new C1ConnectorPurchaseResponse(TextUtils.isEmpty(orderId) ? purchaseToken : orderId));
    }

    public void assignPurchasesToUser(String userId, String storeId, String appId, String storeTransactions, CharSequence userToken,
                                      WebServiceCallback<C1ConnectorPurchaseResponse> callback) {
        // Echoes the user token as a String; a null token stays null, and the transactions are not
        // read.
        answer(callback, new C1ConnectorPurchaseResponse(userToken == null ? null : userToken.toString()));
    }

    public void getEntitlements(String userId, WebServiceCallback<C1ConnectorGetEntitlementsResponse> callback) {
        // User-bound entitlements need a user id; a signed-in user gets an empty list of
        // entitlements.
        answerForUser(userId, callback, new C1ConnectorGetEntitlementsResponse(new String[0]));
    }

    public void getEntitlements(String userId, EntitlementParameterInfo entitlementParameterInfo, WebServiceCallback<C1ConnectorGetEntitlementsResponse> callback) {
        // The entitlement filter is not read; the user check alone decides between 401 and an
        // empty list.
        answerForUser(userId, callback, new C1ConnectorGetEntitlementsResponse(new String[0]));
    }

    public void getEntitlementsByTrackingId(String trackingId, WebServiceCallback<C1ConnectorGetEntitlementsResponse> callback) {
        // By tracking id there is no user check, so this answers with empty entitlements even when
        // no one is signed in.
        answer(callback, new C1ConnectorGetEntitlementsResponse(new String[0]));
    }

    public void getEntitlementsByTrackingId(String trackingId, EntitlementParameterInfo entitlementParameterInfo, WebServiceCallback<C1ConnectorGetEntitlementsResponse> callback) {
        // Gives the same empty answer as the variant without parameters.
        answer(callback, new C1ConnectorGetEntitlementsResponse(new String[0]));
    }

    /*
     * users and sessions
     */

    public void registerUser(String session, String loginName, String loginAlias, String password, String trackingId, String ip,
                             String referralTrackingId, Long timestamp, String loginTicket, Boolean rememberMe,
                             WebServiceCallback<C1ConnectorRegisterUserResponse> callback) {
        // Registration is refused with 403, not the 401 of sign-in, whatever is passed.
        refuse(callback, 403, "registration is not open");
    }

    public void createLoginTicket(WebServiceCallback<C1ConnectorGetLoginTicketResponse> callback) {
        // Asking for a login ticket already fails, so no later ticket-based step can succeed here.
        refuseSignIn(callback);
    }

    public void createGlobalSession(String loginTicket, String loginName, String password, String trackingId, String origin, String ip,
                                    Boolean rememberMe, WebServiceCallback<C1ConnectorSessionResponse> callback) {
        // Name and password are not read; sign-in is refused for every combination, including
        // empty ones.
        refuseSignIn(callback);
    }

    public void createGlobalSSOSession(String ssoLoginName, String ssoToken, String trackingId, String origin, String ip,
                                       WebServiceCallback<C1ConnectorSSOSessionResponse> callback) {
        refuseSignIn(callback);
    }

    public void validateGlobalSession(String sessionId, WebServiceCallback<C1ConnectorSessionResponse> callback) {
        // Validation fails even for ids a caller believes valid, since no session is ever created
        // here.
        refuseSignIn(callback);
    }

    public void createServiceTicket(String sessionId, String serviceName, String trackingId, String origin, String ip,
                                    WebServiceCallback<C1ConnectorGetServiceTicketResponse> callback) {
        refuseSignIn(callback);
    }

    public void createServiceSession(String serviceName, String serviceTicket, String trackingId, String origin, String ip,
                                     WebServiceCallback<C1ConnectorSessionResponse> callback) {
        refuseSignIn(callback);
    }

    public void validateServiceSession(String serviceName, String sessionServiceId, WebServiceCallback<C1ConnectorSessionResponse> callback) {
        refuseSignIn(callback);
    }

    public void createServiceSSOSession(String ssoLoginName, String ssoToken, String ticket, String serviceName, String trackingId,
                                        String origin, String ip, WebServiceCallback<C1ConnectorSSOSessionResponse> callback) {
        refuseSignIn(callback);
    }

    public void validateServiceSSOSession(String ssoLoginName, String ssoToken, boolean globalCheck, WebServiceCallback<Void> callback) {
        refuseSignIn(callback);
    }

    public void terminateGlobalSession(String sessionId, WebServiceCallback<Void> callback) {
        // Ending a session always succeeds, even for an unknown or empty session id, so sign-out
        // flows complete.
        answer(callback, null);
    }

    public void terminateRemoteGlobalSession(String sessionId, WebServiceCallback<Void> callback) {
        answer(callback, null);
    }

    public void terminateGlobalSSOSession(String ssoToken, WebServiceCallback<Void> callback) {
        answer(callback, null);
    }

    public void terminateServiceSSOSession(String ssoLoginName, String ssoToken, WebServiceCallback<Void> callback) {
        answer(callback, null);
    }

    public void terminateServiceSession(String serviceName, String sessionServiceId, WebServiceCallback<Void> callback) {
        answer(callback, null);
    }

    /*
     * user data
     */

    public void getUserInfo(String userId, String serviceId, WebServiceCallback<C1ConnectorGetUserInfoResponse> callback) {
        // Like every user-data call below that takes a user id, this is refused with 401 when the
        // id is empty, and otherwise answered with an empty or newly built response.
        answerForUser(userId, callback, new C1ConnectorGetUserInfoResponse());
    }

    public void getUserLoginInfo(String userId, WebServiceCallback<C1ConnectorUserLoginNameResponse> callback) {
        answerForUser(userId, callback, new C1ConnectorUserLoginNameResponse());
    }

    public void updateUserLoginName(String userId, String loginName, WebServiceCallback<Void> callback) {
        // Writes report success with no data once a user id is given; nothing is stored.
        answerForUser(userId, callback, null);
    }

    public void updateUserLoginAlias(String userId, String loginAlias, WebServiceCallback<Void> callback) {
        answerForUser(userId, callback, null);
    }

    public void updateUserLoginPassword(String userId, String oldPassword, String newPassword, WebServiceCallback<Void> callback) {
        answerForUser(userId, callback, null);
    }

    public void deleteUser(String userId, WebServiceCallback<Void> callback) {
        answerForUser(userId, callback, null);
    }

    public void getUserAccountState(String userId, WebServiceCallback<C1ConnectorGetUserStateResponse> callback) {
        answerForUser(userId, callback, new C1ConnectorGetUserStateResponse());
    }

    public void getUserAccountState(String userId, String scope, WebServiceCallback<C1ConnectorGetUserStateResponse> callback) {
        answerForUser(userId, callback, new C1ConnectorGetUserStateResponse());
    }

    /**
     * The requested state and scope are not read; the answer is the same for activate and
     * deactivate.
     */
    public void updateUserAccountState(String userId, ManagerEntity.UserState state, String scope,
                                       WebServiceCallback<C1ConnectorUpdateUserAccountStateResponse> callback) {
        answerForUser(userId, callback, new C1ConnectorUpdateUserAccountStateResponse());
    }

    public void getUserMasterdata(String userId, WebServiceCallback<C1ConnectorGetUserMasterDataResponse> callback) {
        answerForUser(userId, callback, new C1ConnectorGetUserMasterDataResponse());
    }

    public void getUserMasterdataValue(String userId, UserMasterEntity.Data data, WebServiceCallback<C1ConnectorGetUserMasterDataResponse> callback) {
        // The requested key is not read; the same newly built response comes back for every key.
        answerForUser(userId, callback, new C1ConnectorGetUserMasterDataResponse());
    }

    /**
     * The data array is not read, so null, empty and duplicate keys all succeed alike.
     */
    public void updateUserMasterData(String userId, UserMasterEntity.Data[] data, WebServiceCallback<Void> callback) {
        answerForUser(userId, callback, null);
    }

    public void deleteUserMasterdataValue(String userId, UserMasterEntity.Data data, WebServiceCallback<Void> callback) {
        answerForUser(userId, callback, null);
    }

    public void getUserOptIns(String userId, OptInEntity.Retrieve[] optinRetrieve, WebServiceCallback<C1ConnectorGetOptInResponse[]> callback) {
        // The retrieve list is not read; a signed-in user always gets an empty array.
        answerForUser(userId, callback, new C1ConnectorGetOptInResponse[0]);
    }

    /**
     * Here the callback comes before the request body, unlike in the other calls; the body is not
     * read.
     */
    public void setUserOptIns(String userId, WebServiceCallback<Void> callback, ModifyUserOptinParameterInfo[] requestBody) {
        answerForUser(userId, callback, null);
    }

    public void getUserBookmarks(String userId, String storeId, String bookmarkType, WebServiceCallback<C1GetBookmarksResponse[]> callback) {
        // Bookmark reads give an empty array and bookmark writes succeed without storing anything,
        // so a created bookmark is not listed afterwards.
        answerForUser(userId, callback, new C1GetBookmarksResponse[0]);
    }

    public void createUserBookmark(String userId, String storeId, String bookmarkType, String contentId, WebServiceCallback<Void> callback) {
        answerForUser(userId, callback, null);
    }

    public void deleteUserBookmark(String userId, String storeId, String bookmarkType, String contentId, WebServiceCallback<Void> callback) {
        answerForUser(userId, callback, null);
    }

    public void getUserIsBookmarked(String userId, String storeId, String bookmarkType, String contentId, WebServiceCallback<C1IsBookmarkedResponse> callback) {
        answerForUser(userId, callback, new C1IsBookmarkedResponse());
    }

    public void getAllUserProperties(String userId, String storeId, WebServiceCallback<C1UserPropertyResponse[]> callback) {
        answerForUser(userId, callback, new C1UserPropertyResponse[0]);
    }

    public void getUserProperty(String userId, String storeId, String key, WebServiceCallback<C1UserPropertyResponse> callback) {
        answerForUser(userId, callback, new C1UserPropertyResponse());
    }

    public void addUserProperty(String userId, String storeId, UserPropertyParameterInfo property, WebServiceCallback<C1UserPropertyResponse> callback) {
        answerForUser(userId, callback, new C1UserPropertyResponse());
    }

    public void addMultipleUserProperties(String userId, String storeId, MultipleUserPropertiesParameterInfo properties,
                                          WebServiceCallback<C1UserPropertyResponse[]> callback) {
        answerForUser(userId, callback, new C1UserPropertyResponse[0]);
    }

    public void deleteUserProperty(String userId, String storeId, String key, WebServiceCallback<Void> callback) {
        answerForUser(userId, callback, null);
    }

    public void getUserReadDocuments(String userId, String storeId, WebServiceCallback<C1GetUserReadDocumentsResponse[]> callback) {
        answerForUser(userId, callback, new C1GetUserReadDocumentsResponse[0]);
    }

    public void addUserPropertyToTrackingId(String trackingId, String storeId, UserPropertyParameterInfo property, WebServiceCallback<Void> callback) {
        // Tracking-id properties need no user, so these two answer even while no one is signed in.
        answer(callback, null);
    }

    public void getUserPropertyForTrackingId(String trackingId, String storeId, String key, WebServiceCallback<C1UserPropertyResponse> callback) {
        answer(callback, new C1UserPropertyResponse());
    }

    public void getContractors(String userId, WebServiceCallback<C1ConnectorGetContractorsResponse> callback) {
        // Contractor calls follow the same user check; with a user id, update and delete report
        // success.
        answerForUser(userId, callback, new C1ConnectorGetContractorsResponse());
    }

    public void updateContractor(String userId, String serviceType, WebServiceCallback<Void> callback) {
        answerForUser(userId, callback, null);
    }

    public void deleteContractor(String userId, String serviceType, WebServiceCallback<Void> callback) {
        answerForUser(userId, callback, null);
    }

    public void deleteContractors(String userId, WebServiceCallback<Void> callback) {
        answerForUser(userId, callback, null);
    }

    public void getContentRecommendations(String contentType, String seedContentId, IdType providerId,
                                          WebServiceCallback<C1ConnectorGetRecommendationResponse> callback) {
        // Recommendations need no user and ignore the content type, seed and id type.
        answer(callback, new C1ConnectorGetRecommendationResponse());
    }

    public void getMatchingUserGroupActionsForUser(ActionType actionType, String actionId, WebServiceCallback<C1ConnectorMatchingUserGroupsResponse> callback) {
        // Takes the user id from the user model rather than from an argument, so the answer
        // depends on who is signed in at call time.
        answerForUser(modelContext.getUserModel().getUserId(), callback, new C1ConnectorMatchingUserGroupsResponse());
    }

    public void getMatchingUserGroupActionsForTrackingId(ActionType actionType, String actionId, WebServiceCallback<C1ConnectorMatchingUserGroupsResponse> callback) {
        // The tracking-id variant skips the user check and always answers.
        answer(callback, new C1ConnectorMatchingUserGroupsResponse());
    }
}
