/*
 * Builds and wires the SSO module's objects from a context, a service id, a server variant and app
 * settings. Property initializers and the init block run top to bottom. The preference-backed
 * repository comes first. The init block then creates the JWT service, the Retrofit API, the
 * logout use case, the URL service and the authenticated caller, in an order the later steps
 * depend on. Most use cases sit behind lazy delegates, built on first access through their getters
 * and reused after that.
 */
package de.eltetro.sso

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import de.eltetro.natives.jwt.WeltJwtRxImpl
import de.eltetro.natives.jwt.util.Logger
import de.eltetro.sso.data.AppConnectUrlBuilder
import de.eltetro.sso.data.AppConnectUrlsService
import de.eltetro.sso.data.LocalRepository
import de.eltetro.sso.data.UserDataMapper
import de.eltetro.sso.data.model.AppSettings
import de.eltetro.sso.data.model.Variant
import de.eltetro.sso.service.AppConnectAPI
import de.eltetro.sso.tools.AndroidBase64Utils
import de.eltetro.sso.tools.GsonUtcDateAdapter
import de.eltetro.sso.tools.Provider
import de.eltetro.sso.tools.RxSchedulerProvider
import de.eltetro.payment.flow.tools.TimeStampProvider
import de.eltetro.payment.flow.webview.transformer.UriParser
import de.eltetro.sso.usecase.GetAndCacheUserData
import de.eltetro.sso.usecase.GetOfferPageUrl
import de.eltetro.sso.usecase.GetUserData
import de.eltetro.sso.usecase.GetUserDataWithErrorHandling
import de.eltetro.sso.usecase.StoreIds
import de.eltetro.sso.usecase.authentication.AuthenticatedCall
import de.eltetro.sso.usecase.authentication.LoginUser
import de.eltetro.sso.usecase.authentication.RegisterUser
import de.eltetro.sso.usecase.tgtRequired.LogoutUser
import de.eltetro.sso.webview.SSOWebViewClient
import de.eltetro.sso.webview.UrlParser
import io.reactivex.Completable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import java.util.Date

class Dependencies(
    context: Context,
    serviceId: String,
    serverVariant: Variant,
    appSettings: AppSettings
) {

    /**
     * Reads localRepository and logoutUser only when first forced, which happens inside init at
     * the authenticatedCaller step, after both are assigned.
     */
    private val userDataWithErrorHandlingLazy: Lazy<GetUserDataWithErrorHandling> = lazy {
        GetUserDataWithErrorHandling(localRepository, getAndCacheUserDataLazy.value, logoutUser)
    }

    /**
     * Declared before the init block so it is ready when init passes it to the JWT service and the
     * API wrappers.
     */
    internal val localRepository: LocalRepository = run {
        val preferences: SharedPreferences = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
        val gson: Gson = GsonBuilder().registerTypeAdapter(Date::class.java, GsonUtcDateAdapter()).create()
        LocalRepository(preferences, gson)
    }

    private val api: AppConnectUrlsService
    /**
     * These lambdas read getUserData, jwtService, api and authenticatedCaller only when forced, so
     * declaring them before init assigns those values works.
     */
    private val getAndCacheUserDataLazy = lazy { GetAndCacheUserData(localRepository, getUserData) }
    private val getUserDataLazy = lazy { GetUserData(localRepository, jwtService, UserDataMapper()) }
    private val loginUserLazy = lazy { LoginUser(api, authenticatedCaller) }
    private val registerUserLazy = lazy { RegisterUser(api, authenticatedCaller) }
    private val storeIdsLazy = lazy { StoreIds(localRepository) }
    private val appConnectApi: AppConnectAPI
    private val appConnectServiceLazy: Lazy<AppConnectService>
    private val authenticatedCaller: AuthenticatedCall
    internal val logoutUser: LogoutUser
    private val offerPageUrlLazy: Lazy<GetOfferPageUrl>
    private val jwtService: WeltJwtRxImpl
    /**
     * Each getter forces its lazy on first access and returns the same instance afterwards.
     */
    internal val getOfferPageUrl: GetOfferPageUrl get() = offerPageUrlLazy.value
    internal val getUserData: GetUserData get() = getUserDataLazy.value
    val getUserDataWithErrorHandling: GetUserDataWithErrorHandling get() = userDataWithErrorHandlingLazy.value
    internal val loginUser: LoginUser get() = loginUserLazy.value
    internal val registerUser: RegisterUser get() = registerUserLazy.value
    internal val storeIds: StoreIds get() = storeIdsLazy.value

    /**
     * Exposes the JWT service's initialization as a Completable for the caller to subscribe to.
     */
    fun initJwtService(): Completable = jwtService.init(false)

    init {
        // Routes JWT library logging to Timber, errors with their throwable and all other messages
        // at debug level.
        val logger = object : Logger {
            override fun error(message: String, throwable: Throwable?) {
                Timber.e(throwable, message)
            }

            override fun log(message: String) {
                Timber.d(message)
            }
        }
        val base64Utils = AndroidBase64Utils()
        // Only PROD maps to the JWT production variant; every other server variant uses staging.
        val jwtVariant = when(serverVariant) {
            Variant.PROD -> de.eltetro.natives.jwt.Variant.PRODUCTION
            else -> de.eltetro.natives.jwt.Variant.STAGING
        }
        val jwtRxImpl = WeltJwtRxImpl(
            jwtVariant,
            appSettings.name,
            base64Utils,
            logger,
            localRepository
        )

        Timber.w("jwtservice - WeltJwtImpl created $jwtRxImpl")
        // Must be set before the authenticatedCaller step, whose lazy chain reaches GetUserData
        // and reads jwtService.
        jwtService = jwtRxImpl

        val okHttpClient = OkHttpClient.Builder()
            .build()

        // The variant's value becomes the host prefix and serviceId a path segment; the trailing
        // slash lets Retrofit resolve relative endpoint paths.
        val baseUrl = "https://${serverVariant.value}.account-service.example/appconnect-3.0/shop/$serviceId/remClient/"

        // Responses are parsed with Gson and calls return RxJava 2 types such as Single.
        appConnectApi = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(AppConnectAPI::class.java)

        appConnectServiceLazy = lazy {
            AppConnectService(localRepository, appConnectApi)
        }
        // Reading appConnectServiceLazy.value builds AppConnectService at once, so appConnectApi
        // must already be assigned; logoutUser itself must exist before the error-handling use
        // case is built.
        logoutUser = LogoutUser(localRepository, appConnectServiceLazy.value)

        offerPageUrlLazy = lazy{GetOfferPageUrl(api)}

        // Each get() call creates a new SSOWebViewClient with the app's deeplink schemas.
        val webViewClientProvider = object : Provider<SSOWebViewClient> {
            override fun get(): SSOWebViewClient {
                return SSOWebViewClient(UrlParser(), appSettings.deeplinkSchemas)
            }
        }

        api = AppConnectUrlsService(localRepository, appConnectApi, AppConnectUrlBuilder(localRepository, UriParser(), TimeStampProvider()))

        // Reading getUserDataWithErrorHandling forces GetUserDataWithErrorHandling,
        // GetAndCacheUserData and GetUserData in turn, so jwtService and logoutUser must be set
        // first.
        authenticatedCaller =
            AuthenticatedCall(localRepository, getUserDataWithErrorHandling, webViewClientProvider,  RxSchedulerProvider())
    }

    companion object {
        /**
         * Name of the private SharedPreferences file that backs LocalRepository.
         */
        private val sharedPreferencesName = "WeltSSO"
    }
}
