/*
 * Keeps the server session in step with store purchases and cached account data. Cookies come from
 * store, the cached token, product ids, connection state and account info come from receiptStore,
 * and purchases come from client. syncReceipts decides whether the asid cookie can be reused, must
 * be re-sent with new receipts, must be refreshed through asrf, or leaves the user a guest. Each
 * signed-in path ends in verifyCookie, which builds a MemberState. processReceipts and
 * refreshSession call the SessionApi on the IO dispatcher, persist the cookie store on success and
 * save the token parsed from the returned cookie; buildSessionFlow exposes the same member state
 * as a flow.
 */
package account.session

import android.app.Activity
import app.auth2.AuthState
import app.auth2.BillingError
import app.auth2.ClearingC1Session
import app.auth2.Config
import app.auth2.ConnectingSession
import app.auth2.CreateOrRefreshSession
import app.auth2.ErrorResult
import app.auth2.GuestState
import app.auth2.MemberState
import app.auth2.ParsedTokenRefresh
import app.auth2.OkResult
import app.auth2.SessionCreatedOrRefreshed
import app.auth2.SessionError
import app.auth2.SessionFreshAndConnected
import app.auth2.SessionFreshBillingError
import app.auth2.SessionResult
import app.auth2.SubscriptionResult
import app.auth2.UserLoaded
import app.billing.BillingManager
import app.cookies.LazyPresenter
import app.cookies2.SessionStoreRef
import account.session.JwtFactory
import app.jwt.Durations
import app.jwt.TokenData
import app.jwt.parseSessionToken
import auth.session.LoginState
import app.storage.SessionClientHolder
import com.android.billingclient.api.BillingResult
import io.jsonwebtoken.JwtParser
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.session.ApiError
import net.client.HttpErrorResponse
import net.session.Receipt
import net.session.SessionApi
import net.session.SessionResponse
import okhttp3.Cookie

/**
 * Each JwtFactory below receives this instance, and the three lazies build nothing until they are
 * first read.
 */
class SessionRepository(
    @JvmField val scope: CoroutineScope,
    internal val store: LazyPresenter,
    internal val client: BillingManager,
    @JvmField val source: SessionAction,
    internal val receiptStore: SessionClientHolder,
    @JvmField val config: Config
) : SubscriptionController, SessionStoreRef {

    /**
     * Only syncReceipts takes this lock, so only one sync runs at a time; signIn, refreshSession
     * and processReceipts called from elsewhere do not wait on it.
     */
    private val dispatcher = Mutex()
    /**
     * Each lazy passes a different integer to JwtFactory, and its user casts the result to the
     * type it needs: SessionApi here, JwtParser for jwtParser.
     */
    private val stateLazy = lazy(JwtFactory(this, 2))
    @JvmField val tokenLazy = lazy(JwtFactory(this, 1))
    private val jwtParser by lazy { JwtFactory(this, 0).invoke() as JwtParser }
    /**
     * signIn sets this to true only for the span of the billing flow and clears it before receipts
     * are sent; this class never reads it.
     */
    val isPendingMigration = AtomicBoolean(false)

    /**
     * Runs the legacy migration and one sync, then suspends for as long as purchaseUpdates keeps
     * emitting. Each non-null update is sent to the server, and only updates that the server
     * accepts trigger another full sync.
     */
    suspend fun syncAccount() {
        migrateLegacySession()
        syncReceipts()
        client.purchaseUpdates
            .filterNotNull()
            .map { processReceipts(it) }
            .filter { it is OkResult }
            .onEach { syncReceipts() }
            .collect()
    }

    /**
     * Clears only local state; unlike deleteSession, it makes no server call.
     */
    suspend fun signOut() {
        store.clear()
        receiptStore.clear()
    }

    /**
     * Sends receipts on the IO dispatcher. On success it persists the cookie store and replaces
     * the saved product ids, but only when the response carries them. A cookie whose token fails
     * to parse still yields OkResult, with a null second value and no token saved.
     */
    suspend fun processReceipts(receipts: List<Receipt>): SessionResult<Pair<Cookie, TokenData?>, AuthState> {
        val response = withContext(Dispatchers.IO) { getSessionState().sendReceipts(receipts) }
        when (response) {
            is OkResult -> {
                val productIds = response.value.productIds
                store.persist()
                if (productIds != null) {
                    receiptStore.saveProductIds(productIds.toSet())
                }
            }
            is ErrorResult -> Unit
        }
        // The ApiError is first kept as is and then wrapped in SessionError, so callers see an
        // AuthState error type.
        val session: SessionResult<Pair<Cookie, TokenData?>, ApiError> = when (response) {
            is OkResult -> {
                val cookie = response.value.cookie
                OkResult(cookie to parseSessionToken(jwtParser, response.value.cookie.value))
            }
            is ErrorResult -> ErrorResult(response.error)
        }
        val result: SessionResult<Pair<Cookie, TokenData?>, AuthState> = when (session) {
            is OkResult -> OkResult(session.value)
            is ErrorResult -> ErrorResult(SessionError(session.error))
        }
        when (result) {
            is OkResult -> result.value.second?.let { receiptStore.saveToken(it) }
            is ErrorResult -> Unit
        }
        return result
    }

    /**
     * Every branch returns a member state, the guest state or an error. The only exception is the
     * "Should not happen" state, which throws.
     */
    override suspend fun syncReceipts(): SessionResult<SubscriptionResult, AuthState> = dispatcher.withLock {
        // Each source is read once with first, so the decisions below use a snapshot taken on
        // entry; later changes are not seen during this call.
        val cookies = store.cookies().first()
        val asid = cookies.find { it.name == "asid" }
        val storedToken = receiptStore.token.first()
        val productIds = receiptStore.productIds.first()
        val connectionState = receiptStore.connectionState.first()
        val receipts = client.queryPurchases()

        // Without an asid cookie, or with a token that is about to expire, control falls through
        // to the asrf path below.
        if (asid != null) {
            // A session token close to its expiry is renewed instead of reused
            var expiring = false
            if (storedToken != null) {
                val margin = if (config.expireTokenEarly) Durations.FIFTY_MINUTES_SECONDS else Durations.ONE_MINUTE_SECONDS
                val unit = TimeUnit.MILLISECONDS
                // Both sides are converted from milliseconds to whole seconds. With a 60 second
                // margin, a token whose expiresAt is 1,000,000 ms counts as expiring from 940 s
                // onward, that is from 940,000 ms of wall-clock time.
                expiring = unit.toSeconds(System.currentTimeMillis()) >= unit.toSeconds(storedToken.expiresAt) - margin
            }
            if (!expiring) {
                var token = storedToken
                // The first sync after sign-in has no cached token, so it is parsed from the asid
                // cookie and saved when parsing succeeds.
                if (token == null) {
                    token = parseSessionToken(jwtParser, asid.value)
                    if (token != null) {
                        receiptStore.saveToken(token)
                    }
                }
                when (receipts) {
                    is OkResult -> {
                        val receiptIds = receipts.value.map { it.productId }
                        // Receipts are re-sent only when the store reports a product id that has
                        // not been saved and either the token asks for receipts or the connection
                        // is still PENDING. For example, saved ids {a} and receipts [a, b] miss b.
                        if (!productIds.containsAll(receiptIds) &&
                            (token != null && token.needsReceipts || connectionState == LoginState.PENDING)
                        ) {
                            // With no token, this branch is reached only through PENDING; the log
                            // entry is then skipped, but the receipts are still sent.
                            val event = if (token != null) {
                                ConnectingSession(ArrayList(receipts.value.map { it.productId }), token, connectionState)
                            } else {
                                null
                            }
                            if (event != null) {
                                SessionLog.log(event)
                            }
                            val session = processReceipts(receipts.value)
                            when (session) {
                                is OkResult -> if (connectionState == LoginState.PENDING) {
                                    receiptStore.saveConnectionState(LoginState.CONNECTED)
                                }
                                is ErrorResult -> Unit
                            }
                            return@withLock when (session) {
                                is OkResult -> verifyCookie(session.value.first)
                                is ErrorResult -> ErrorResult(session.error)
                            }
                        }
                        // Every purchase is already known, or nothing asks for receipts, so the
                        // existing asid is reused without a network call.
                        SessionLog.log(SessionFreshAndConnected(asid.value))
                        return@withLock verifyCookie(asid)
                    }
                    is ErrorResult -> {
                        // A billing query failure does not block a valid asid; the session is
                        // still verified.
                        SessionLog.log(SessionFreshBillingError(receipts.error))
                        return@withLock verifyCookie(asid)
                    }
                }
            }
        }

        val asrf = cookies.find { it.name == "asrf" }
        SessionLog.log(CreateOrRefreshSession(asrf?.value, receipts, connectionState))
        // With neither asrf nor any purchase there is nothing to restore, so the user is a guest
        // and no server call is made.
        if (asrf == null && receipts is OkResult && receipts.value.isEmpty()) {
            return@withLock OkResult(GuestState.INSTANCE)
        }
        // With no asrf, a session can only be created from receipts, so a billing failure ends the
        // sync.
        if (asrf == null && receipts is ErrorResult) {
            return@withLock ErrorResult(BillingError(receipts.error))
        }
        // When asrf exists, the session is refreshed even if receipts are available, and a receipt
        // query error is ignored on this path.
        val session = if (asrf != null) {
            refreshSession()
        } else {
            if (receipts !is OkResult) {
                throw IllegalStateException("Should not happen. asrf = null receipts = $receipts")
            }
            processReceipts(receipts.value)
        }
        SessionLog.log(SessionCreatedOrRefreshed(session))
        when (session) {
            is OkResult -> verifyCookie(session.value.first)
            is ErrorResult -> ErrorResult(session.error)
        }
    }

    fun getSessionState(): SessionApi {
        return stateLazy.value as SessionApi
    }

    /**
     * The cookie store is persisted whatever the result, while receiptStore is cleared only after
     * the server confirms the deletion.
     */
    suspend fun deleteSession(): SessionResult<Unit, ApiError> {
        val result = withContext(Dispatchers.IO) { getSessionState().deleteSession() }
        when (result) {
            is OkResult -> receiptStore.clear()
            is ErrorResult -> Unit
        }
        store.persist()
        return result
    }

    /**
     * Builds the member state for a cookie, parsing and saving its token when none is stored, and
     * fetching account info from the server only when none is cached.
     */
    suspend fun verifyCookie(cookie: Cookie): SessionResult<SubscriptionResult, AuthState> {
        // These reads happen before any save, so the logged token is the one cached on entry.
        val storedToken = receiptStore.token.first()
        val account = receiptStore.accountInfo.first()
        val purchases = client.purchases.first()
        SessionLog.log(ParsedTokenRefresh(cookie.value, storedToken, account))
        // A token already stored is kept as is; a token is parsed from the cookie only when
        // nothing is stored.
        if (storedToken == null) {
            val parsed = parseSessionToken(jwtParser, cookie.value)
            if (parsed != null) {
                receiptStore.saveToken(parsed)
            }
        }
        // The token is re-read so that one saved just above is included in the member state.
        val token = receiptStore.token.first()
        // Cached account info skips the network fetch entirely.
        if (account != null) {
            return OkResult(MemberState(cookie.value, token, account, purchases))
        }
        // The fetched account is cached, so later calls with any cookie take the branch above
        // until receiptStore is cleared.
        val fetched = withContext(Dispatchers.IO) { getSessionState().fetchAccount() }
        when (fetched) {
            is OkResult -> {
                SessionLog.log(UserLoaded(fetched.value))
                receiptStore.saveAccountInfo(fetched.value)
            }
            is ErrorResult -> Unit
        }
        val session: SessionResult<MemberState, ApiError> = when (fetched) {
            is OkResult -> OkResult(MemberState(cookie.value, token, fetched.value, purchases))
            is ErrorResult -> ErrorResult(fetched.error)
        }
        return when (session) {
            is OkResult -> OkResult(session.value)
            is ErrorResult -> ErrorResult(SessionError(session.error))
        }
    }

    /**
     * A purchase that succeeds, or an item that is already owned, is sent as receipts and then
     * verified like a sync. Any other billing failure returns BillingError without contacting the
     * server.
     */
    override suspend fun signIn(
        activity: Activity,
        productId: String
    ): SessionResult<SubscriptionResult, AuthState> {
        isPendingMigration.set(true)
        val purchase = client.launchBillingFlow(activity, productId)
        // The single purchase is wrapped in a list so that it can share the same receipts path as
        // queryPurchases.
        val purchased: SessionResult<List<Receipt>, BillingResult> = when (purchase) {
            is OkResult -> OkResult(listOf(purchase.value))
            is ErrorResult -> ErrorResult(purchase.error)
            else -> throw NoWhenBranchMatchedException()
        }
        val receipts: SessionResult<List<Receipt>, BillingResult> = when (purchased) {
            is OkResult -> purchased
            // 7: the item is already owned, so the owned purchases are queried instead
            is ErrorResult -> if (purchased.error.responseCode != 7) {
                ErrorResult(purchased.error)
            } else {
                client.queryPurchases()
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Reached only when neither billing call throws.
        isPendingMigration.set(false)
        val session = when (receipts) {
            is OkResult -> processReceipts(receipts.value)
            is ErrorResult -> return ErrorResult(BillingError(receipts.error))
        }
        return when (session) {
            is OkResult -> verifyCookie(session.value.first)
            is ErrorResult -> ErrorResult(session.error)
        }
    }

    /**
     * Persists the cookie store only on success. A 401 response clears receiptStore, so cached
     * token, ids and account are dropped and the next sync starts fresh.
     */
    suspend fun refreshSession(): SessionResult<Pair<Cookie, TokenData?>, AuthState> {
        val response = withContext(Dispatchers.IO) { getSessionState().refreshSession() }
        val cookieResult: SessionResult<Cookie, ApiError> = when (response) {
            is OkResult -> OkResult(response.value.cookie)
            is ErrorResult -> ErrorResult(response.error)
        }
        when (cookieResult) {
            is OkResult -> store.persist()
            is ErrorResult -> Unit
        }
        when (cookieResult) {
            is OkResult -> Unit
            is ErrorResult -> {
                val error = cookieResult.error
                if (error is HttpErrorResponse && error.code == 401) {
                    receiptStore.clear()
                }
            }
        }
        // As in processReceipts, a token that fails to parse gives OkResult with null, and no
        // token is saved.
        val session: SessionResult<Pair<Cookie, TokenData?>, ApiError> = when (cookieResult) {
            is OkResult -> {
                val cookie = cookieResult.value
                OkResult(cookie to parseSessionToken(jwtParser, cookie.value))
            }
            is ErrorResult -> ErrorResult(cookieResult.error)
        }
        val result: SessionResult<Pair<Cookie, TokenData?>, AuthState> = when (session) {
            is OkResult -> OkResult(session.value)
            is ErrorResult -> ErrorResult(SessionError(session.error))
        }
        when (result) {
            is OkResult -> result.value.second?.let { receiptStore.saveToken(it) }
            is ErrorResult -> Unit
        }
        return result
    }

    /**
     * Returns null without a network call when there is no asrf cookie. On a 401 response it also
     * clears receiptStore before returning null.
     */
    suspend fun getAsrfSession(): SessionResponse? {
        val cookies = store.cookies().first()
        if (cookies.find { it.name == "asrf" } == null) {
            return null
        }
        val result = withContext(Dispatchers.IO) { getSessionState().fetchSession() }
        when (result) {
            is OkResult -> {
                store.persist()
                return result.value
            }
            is ErrorResult -> {
                val error = result.error
                if (error is HttpErrorResponse && error.code == 401) {
                    receiptStore.clear()
                }
                return null
            }
        }
    }

    suspend fun migrateLegacySession() {
        // firstOrNull yields null both when the cookie flow is empty and when its first list has
        // no remid.
        val remid = store.cookies().map { cookies -> cookies.find { it.name == "remid" } }.firstOrNull()
        val legacyUserId = receiptStore.legacyUserId.first()
        if (remid == null) {
            return
        }
        // A remid with a known legacy user id only switches the environment; without that id, the
        // server session is deleted first.
        if (legacyUserId != null) {
            store.applyEnvironment(config.service)
            return
        }
        SessionLog.log(ClearingC1Session(remid.value))
        val result = deleteSession()
        when (result) {
            is OkResult -> store.applyEnvironment(config.service)
            is ErrorResult -> Unit
        }
    }

    /**
     * Emits a member state only while both an asid cookie and account info exist, and skips repeats
     * of an equal state.
     */
    override fun buildSessionFlow(): Flow<SubscriptionResult?> {
        val asid = store.cookies().map { cookies -> cookies.find { it.name == "asid" } }
        // combine emits only after all four flows have emitted at least once, and flowOn moves the
        // upstream collection to the IO dispatcher.
        return combine(
            asid,
            receiptStore.token,
            receiptStore.accountInfo,
            client.purchases
        ) { asidCookie, token, account, purchases ->
            if (asidCookie != null && account != null) {
                MemberState(asidCookie.value, token, account, purchases)
            } else {
                null
            }
        }.distinctUntilChanged().flowOn(Dispatchers.IO)
    }
}
