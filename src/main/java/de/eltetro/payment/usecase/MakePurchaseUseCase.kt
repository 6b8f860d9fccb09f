/*
 * Starts a purchase flow on a fresh channel for each call and returns a subscription to that
 * channel's events.
 */
package de.eltetro.payment.usecase

import android.app.Activity
import com.prirovan.connector.sdk.C1Connector
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

@Singleton
class MakePurchaseUseCase @Inject constructor(
    private val c1Connector: C1Connector,
    private val purchaseHandler: ChanneledPurchaseHandler,
    @Named("PURCHASE_CHANNEL") private val purchaseChannelProvider: Provider<BroadcastChannel<PurchaseEvent>>
) {
    fun execute(activity: Activity, productId: String): ReceiveChannel<PurchaseEvent> {
        // Swaps in a new channel before purchasing so the global handler reports this purchase
        // into it; earlier subscribers stay on the old channel.
        purchaseHandler.channel = purchaseChannelProvider.get()

        try {
            c1Connector.makePurchase(activity, productId)
        } catch (e: Throwable) {
            // A synchronous throw from makePurchase closes the channel with that error, so the
            // caller sees it through the subscription instead of as a thrown exception.
            purchaseHandler.channel.close(e)
        }

        return purchaseHandler.channel.openSubscription()
    }
}
