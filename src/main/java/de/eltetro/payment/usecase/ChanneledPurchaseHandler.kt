/*
 * Holds one SDK PurchaseHandler that forwards purchase outcomes into whatever broadcast channel is
 * currently stored in channel. A success is sent as an event, and a failure closes the channel
 * with a PurchaseFailedException. channel must be assigned before the SDK calls back, or the
 * lateinit access throws.
 */
package de.eltetro.payment.usecase

import com.prirovan.connector.sdk.controller.PurchaseHandler
import de.eltetro.payment.Log
import de.eltetro.payment.data.exception.PurchaseFailedException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.trySendBlocking

@Singleton
class ChanneledPurchaseHandler @Inject constructor(val log: Log) {
    lateinit var channel: BroadcastChannel<PurchaseEvent>

    val purchaseHandler = object : PurchaseHandler {
        override fun onPurchaseSuccess() {
            log.debug("Global purchase handler: onPurchaseSuccess, notifying subscribers")
            channel.trySendBlocking(PurchaseEvent.Success).getOrThrow()
        }

        override fun onPurchaseFailure(errorCode: Int, errorMessage: String?) {
            log.error("Global purchase handler: onPurchaseFailure with errorCode=$errorCode, errorMessage=$errorMessage, notifying subscribers")
            channel.close(PurchaseFailedException(errorCode, errorMessage))
        }
    }
}
