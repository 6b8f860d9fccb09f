/*
 * WeltC1 puts a connector's payment and tracking calls behind WeltC1Contract. initialize must run
 * first: it builds the connector settings, has the Dagger component fill every @Inject field and
 * stores appConfig. Every other method reads those lateinit fields, so calling one earlier throws
 * UninitializedPropertyAccessException. The asynchronous operations return Deferreds started
 * lazily on GlobalScope, so their work begins only on await or start. assignPurchasesToUser turns
 * the connector's callback into a suspending result with suspendCoroutine.
 */
package de.eltetro.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.prirovan.connector.sdk.C1Connector
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorAssignPurchasesResponse
import com.prirovan.connector.sdk.exception.PreferencesException
import com.prirovan.connector.sdk.model.C1ConnectorSettings
import com.prirovan.connector.sdk.model.C1LogSettings
import com.prirovan.connector.sdk.model.C1LogTarget
import com.prirovan.connector.sdk.remoting.ApiResponseStatus
import de.eltetro.payment.data.AppConfig
import de.eltetro.payment.data.C1Credentials
import de.eltetro.payment.data.Variant
import de.eltetro.payment.di.internal.DaggerWeltC1Component
import de.eltetro.payment.di.internal.WeltC1Module
import de.eltetro.payment.usecase.GetPurchasedTokensUseCase
import de.eltetro.payment.usecase.GetTrackingIdUseCase
import de.eltetro.payment.usecase.InitC1UseCase
import de.eltetro.payment.usecase.InitInAppPurchaseUseCase
import de.eltetro.payment.usecase.InitializeResponse
import de.eltetro.payment.usecase.MakePurchaseUseCase
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ReceiveChannel

class WeltC1 : WeltC1Contract {

    @Inject
    internal lateinit var log: Log

    @Inject
    internal lateinit var c1Connector: C1Connector

    @Inject
    internal lateinit var getTrackingIdUseCase: GetTrackingIdUseCase

    @Inject
    internal lateinit var initC1UseCase: InitC1UseCase

    @Inject
    internal lateinit var makePurchaseUSeCase: MakePurchaseUseCase

    @Inject
    internal lateinit var getPurchasedTokensUseCase: GetPurchasedTokensUseCase

    @Inject
    internal lateinit var initInAppPurchaseUserCase: InitInAppPurchaseUseCase

    /**
     * Set only by initialize. resetTrackingId and initInAppPurchase read its serviceId.
     */
    private lateinit var appConfig: AppConfig

    override fun initialize(
        context: Context,
        appConfig: AppConfig,
        variant: Variant,
        c1Credentials: C1Credentials
    ): Deferred<String> {
        // All settings, including the optional log settings and ip below, must be in place before
        // WeltC1Module receives this object at the component build.
        val settings = C1ConnectorSettings().apply {
            appId = appConfig.appId
            apiBaseUrl = variant.apiBaseUrl
            cipBaseUrl = variant.cipBaseUrl
            setEnableNetworkSecurityHeader(true)
            clientKey = c1Credentials.key
            clientSecret = c1Credentials.secret
            trackingFlushLimit = 10
            storeId = appConfig.storeId
        }

        // Verbose console logging of the connector only on the stage variant
        if (variant == Variant.STAGE) {
            val c1LogSettings = C1LogSettings().apply {
                enabled = true
                addTarget(C1LogTarget(C1LogTarget.C1LogLevel.VERBOSE, C1LogTarget.C1LogType.CONSOLE, true))
            }
            // The log session is started with the context before these log settings are attached
            // to the connector settings.
            c1LogSettings.startSession(context)
            settings.c1LogSettings = c1LogSettings
        }

        settings.ip = "0.0.0.0"

        // Kept in a field because the lambdas and later methods need the same config after
        // initialize returns.
        this.appConfig = appConfig

        // Injection fills log, c1Connector and the use cases. The log calls just below depend on
        // it having run first.
        DaggerWeltC1Component.builder()
            .weltC1Module(WeltC1Module(context, settings))
            .build()
            .injectTo(this)

        // Logging by this class is switched on only for STAGE, matching the connector's verbose
        // logging above.
        log.enabled = variant == Variant.STAGE
        log.warning("log.enabled ? ${log.enabled}")
        log.debug("setup with $settings")


        // Starts lazily, so init runs only when the caller awaits or starts the Deferred. The
        // result is the trackingId that initC1UseCase returns.
        return GlobalScope.async(start = CoroutineStart.LAZY) {
            log.debug("Going to regular init with $appConfig")
            initC1UseCase.execute(appConfig)
                .also { log.debug("Resulting trackingId = $it") }
        }
    }

    override fun populatePurchaseResult(requestCode: Int, resultCode: Int, data: Intent) {
        log.debug("Populating onActivityResult to c1Connector")
        c1Connector.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The return type is whatever makePurchaseUSeCase.execute returns. run only adds the debug log
     * before it.
     */
    override fun requestPurchase(activity: Activity, productId: String) =
        run {
            log.debug("Requesting purchase in $activity for $productId")
            makePurchaseUSeCase.execute(activity, productId)
        }

    /**
     * Clears the current user, the JSON web token and the tracking id, then generates a new
     * device id and registers the device for the configured service again.
     */
    @Throws(PreferencesException::class)
    override fun resetTrackingId() {
        log.debug("Clearing user data and trackingId")
        c1Connector.clearUser()
        c1Connector.clearJSONWebToken()
        c1Connector.trackingId = null
        // The callback is built first and then handed to registration. generateDeviceId runs
        // before registerDeviceForService, so registration happens after a new device id is made.
        // The outcome reaches only LoggingCallback, so this method returns without waiting for
        // registration.
        LoggingCallback("registerDeviceForService")
            .also {
                log.debug("Requesting generateDeviceId")
                c1Connector.generateDeviceId()
                c1Connector.registerDeviceForService(appConfig.serviceId, "", it)
            }
    }

    /**
     * A null token clears the stored token instead of being passed on.
     */
    override fun setJWT(jwt: String?) {
        if (jwt != null) {
            log.debug("Setting jsonWebToken")
            c1Connector.setJSONWebToken(jwt)
        } else {
            log.debug("clearing JsonWebToken")
            c1Connector.clearJSONWebToken()
        }
    }

    /**
     * Unlike setJWT, null is passed straight to the connector.
     */
    override fun setTrackingId(trackingId: String?) {
        log.debug("Setting trackingId on c1Connector to $trackingId")
        c1Connector.setTrackingId(trackingId)
    }

    /**
     * Returns a Deferred<Unit> that completes when the connector reports success. On cancel it
     * fails with "Operation cancelled". On failure it fails with the exception's cause, or with
     * "unknown exception" when the exception or its cause is null, so an exception without a cause
     * is not rethrown itself.
     */
    override fun assignPurchasesToUser(userId: String?) =
        GlobalScope.async(start = CoroutineStart.LAZY) {
            suspendCoroutine<Unit> { continuation ->
                val assignPurchasesToUserCallback =
                    object : GenericLoggingCallback<C1ConnectorAssignPurchasesResponse>("assignPurchasesToUser") {
                        override fun onCancel() {
                            super.onCancel()
                            continuation.resumeWithException(Throwable("Operation cancelled"))
                        }

                        override fun onFailure(exception: Exception?) {
                            super.onFailure(exception)
                            continuation.resumeWithException(
                                exception?.cause ?: Throwable("unknown exception")
                            )
                        }

                        override fun onSuccess(
                            status: ApiResponseStatus?,
                            response: C1ConnectorAssignPurchasesResponse?
                        ) {
                            // Either the response or its id list may be null, and the log then
                            // shows null. For the ids a and b, it logs "purchase IDs: a, b of size
                            // 2".
                            val succeededPurchasedIds = response
                                ?.succeededPurchaseIds
                            log.info(
                                "$method() - onSuccess : purchase IDs: ${succeededPurchasedIds?.joinToString(
                                    ", "
                                )} of size ${succeededPurchasedIds?.size}"
                            )

                            continuation.resume(Unit)

                        }
                    }


                // The user model gets the same userId, null included, before the assignment
                // request is sent.
                c1Connector
                    .userModel
                    .let {
                        it.userId = userId
                    }
                // A null purchaseController throws NullPointerException inside the coroutine, so
                // the error surfaces when the Deferred is awaited.
                c1Connector.purchaseController!!.apply {
                    assignPurchasesToUser(userId, assignPurchasesToUserCallback)

                }
            }
        }

    /**
     * Lazy like the others: the use case runs only once the caller awaits or starts the Deferred.
     */
    override fun getPurchasedTokens() = GlobalScope.async(start = CoroutineStart.LAZY) {
        getPurchasedTokensUseCase.execute()
    }


    override fun getTrackingId(): Deferred<String> = GlobalScope.async(start = CoroutineStart.LAZY) {
        getTrackingIdUseCase.execute()
    }

    /**
     * Unlike the Deferred-based methods, this calls the use case at once and hands back its
     * channel, on which the initialization responses arrive.
     */
    override fun initInAppPurchase(): ReceiveChannel<InitializeResponse> {
        log.debug("Init inApp purchase with ${appConfig.serviceId} finished")
        return initInAppPurchaseUserCase.execute(appConfig.serviceId)
    }

}
