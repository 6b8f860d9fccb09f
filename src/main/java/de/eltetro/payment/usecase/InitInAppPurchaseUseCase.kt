/*
 * Starts in-app purchase initialization by passing the shared initialization listener and the
 * global purchase handler to the SDK. It then returns a subscription to the initialization result
 * channel, so callers receive a single stream of InitializeResponse values or a closing error.
 */
package de.eltetro.payment.usecase

import com.prirovan.connector.sdk.C1Connector
import de.eltetro.payment.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel

@Singleton
@ExperimentalCoroutinesApi
class InitInAppPurchaseUseCase @Inject constructor(
    private val c1Connector: C1Connector,
    private val purchaseHandler: ChanneledPurchaseHandler,
    private val inAppPurchaseHandler: ChanneledInAppPurchaseHandler,
    private val log: Log
) {

    fun execute(serviceId: String): ReceiveChannel<InitializeResponse> {
        log.debug("Executing c1Connector.initializeInAppPurchases with serviceId = $serviceId and custom callbacks")
        c1Connector.initializeInAppPurchases(
            serviceId,
            inAppPurchaseHandler, // global InAppPurchase listener
            purchaseHandler.purchaseHandler // global purchase handler
        )
        // The subscription opens after the SDK call, but the conflated channel still hands a new
        // subscriber the latest response, or the close cause if initialization already failed.
        return inAppPurchaseHandler.getChannel().openSubscription()
    }
}
