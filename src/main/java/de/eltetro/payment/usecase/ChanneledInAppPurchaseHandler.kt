/*
 * Bridges the SDK's in-app purchase initialization callbacks into a conflated broadcast channel so
 * coroutine code can await the result. onPurchasesInitialized turns the SDK response into an
 * InitializeResponse and sends it. onFailure closes the channel with an error, which ends every
 * open subscription. The connect and disconnect callbacks only log, and disconnects are counted.
 * Because the channel is conflated, a late subscriber still gets the latest response.
 */
package de.eltetro.payment.usecase

import com.prirovan.connector.sdk.controller.InitInAppPurchasesListener3
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorInitializeInAppPurchasesResponse
import de.eltetro.payment.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking

@Singleton
@ExperimentalCoroutinesApi
class ChanneledInAppPurchaseHandler @Inject constructor(private val log: Log) : InitInAppPurchasesListener3 {
    private val responses = BroadcastChannel<InitializeResponse>(Channel.CONFLATED)
    private var retryCount: Int = 0

    fun getChannel() = responses

    override fun onPurchasesInitialized(response: C1ConnectorInitializeInAppPurchasesResponse) {
        log.info(
            "onPurchasesInitialized: " +
                "success: ${response.isSuccess}, " +
                "assigned: ${response.assignedPurchases}, " +
                "registered: ${response.registeredPurchases}, " +
                "stateUpdated: ${response.isPurchaseStateUpdated}"
        )

        // On a conflated channel this send fails only once the channel is closed, for example
        // after onFailure; getOrThrow then throws inside the SDK callback.
        responses.trySendBlocking(
            InitializeResponse(
                response.isSuccess,
                response.isPurchaseStateUpdated,
                response.productCount
            )
        ).getOrThrow()
    }

    override fun onFailure(exception: Exception?) {
        log.error("initializeInAppPurchases failed")
        // Closes with the exception's cause rather than the exception itself; a null exception or
        // a null cause falls back to a generic Throwable.
        responses.close(exception?.cause ?: Throwable("unknown exception"))
    }

    override fun onPurchaseServiceDisconnected() {
        retryCount++
        log.debug("received onPurchaseServiceDisconnected, retrying $retryCount")
    }

    override fun onPurchaseServiceConnected() {
        log.debug("onPurchaseServiceConnected")
    }
}
