package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Whether the billing call succeeded. */
fun BillingResult.isOk(): Boolean = responseCode == BillingClient.BillingResponseCode.OK

/**
 * Connects the client and emits the setup result; an already connected client reports success at
 * once. The connection stays open after the collector goes away.
 */
fun BillingClient.connect(): Flow<BillingResult> = callbackFlow {
    // An already connected client skips startConnection, and OK is sent directly.
    if (isReady) {
        trySend(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build())
    } else {
        startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                trySend(billingResult)
            }

            override fun onBillingServiceDisconnected() {
                // A disconnect completes the flow normally rather than with an error, so
                // collectors see only completion.
                close()
            }
        })
    }
    // Keeps the flow open for later setup results. No block is given, so cancelling does nothing
    // to the connection.
    awaitClose()
}
