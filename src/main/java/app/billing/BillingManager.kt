/*
 * Wraps a Play Billing client so coroutine callers can query owned subscriptions and buy one. The
 * client's purchase listener pushes each purchase update into a shared flow. launchBillingFlow2
 * waits on that flow after starting the purchase UI, and purchaseUpdates exposes it to observers.
 * queryPurchases stores the owned product ids in a state flow, which purchases reads. Both public
 * paths connect under a mutex first and post each billing step to EventLog.
 */
package app.billing

import account.session.EventLog
import android.app.Activity
import android.content.Context
import app.auth2.BillingFlowFinished
import app.auth2.ErrorResult
import app.auth2.OkResult
import app.auth2.PurchaseAcknowledged
import app.auth2.PurchasesQueried
import app.auth2.SessionResult
import app.auth2.SkuDetailsUpdated
import app.model.Subscription
import app.model.toSubscriptionList
import app.model.toSubscriptions
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.session.Receipt

class BillingManager(
  context: Context,
) {
  /**
   * Serializes the connect step so only one coroutine at a time runs
   * billingClient.connect().first().
   */
  private val mutex: Mutex = Mutex()

  /**
   * With no replay, an update emitted while nobody collects is lost, so a waiter must already be
   * suspended in channel.first() when the listener fires. The one-slot buffer lets tryEmit hand a
   * value to a slow collector; a further update while that slot is full is dropped.
   */
  @JvmField
  val channel: MutableSharedFlow<SessionResult<List<Purchase>, BillingResult>> =
    MutableSharedFlow(extraBufferCapacity = 1)

  val purchaseFlow: SharedFlow<SessionResult<List<Purchase>, BillingResult>> = channel.asSharedFlow()

  /**
   * Null until a purchase query has run; queryPurchases then replaces it with the owned product
   * ids.
   */
  @JvmField
  val state: MutableStateFlow<List<String>?> = MutableStateFlow(null)

  /**
   * The listener turns an OK result with null purchases into an empty list, so collectors never
   * see a null list.
   */
  val billingClient: BillingClient = BillingClient.newBuilder(context)
    .setListener { billingResult, purchases ->
      // Hands the purchase update over to the coroutine waiting in launchBillingFlow2.
      channel.tryEmit(
        if (billingResult.isOk()) OkResult(purchases.orEmpty()) else ErrorResult(billingResult)
      )
    }
    .enablePendingPurchases()
    .build()

  /** The subscriptions of each purchase update; null for a failed update. */
  val purchaseUpdates: Flow<List<Receipt>?> = purchaseFlow.map { result ->
    if (result is OkResult) result.value.flatMap { it.toSubscriptionList() } else null
  }

  /** The product ids owned as of the last purchase query; empty before the first. */
  val purchases: Flow<List<String>> = state.map { it.orEmpty() }

  /**
   * Returns the connection error at once. Otherwise it publishes the product ids to state and
   * EventLog before checking the query's result code, so a failed query still replaces state.
   */
  suspend fun queryPurchases(): SessionResult<List<Subscription>, BillingResult> {
    // The lock covers only the connect; first() suspends until the first connection result
    // arrives.
    val connectionResult = mutex.withLock { billingClient.connect().first() }
    if (!connectionResult.isOk()) {
      return ErrorResult(connectionResult)
    }

    val purchases = billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS)
    val productIds: List<String> = purchases.toSubscriptions().map(Subscription::productId)
    this@BillingManager.state.value = productIds
    // The event gets its own ArrayList copy of the ids rather than the list held in state.
    val purchasesQueried: PurchasesQueried = PurchasesQueried(purchases, ArrayList(productIds))
    EventLog.post(purchasesQueried)
    val billingResult = purchases.billingResult

    return if (!billingResult.isOk()) ErrorResult(billingResult) else OkResult(
      purchases.toSubscriptions()
    )
  }

  /**
   * foregroundAppPackageName is sent as the only SKU in the details query.
   */
  suspend fun launchBillingFlow2(activity: Activity, foregroundAppPackageName: String): SessionResult<List<Subscription>, BillingResult> {
    mutex.withLock { billingClient.connect().first() }

    val skuDetailsParams = SkuDetailsParams.newBuilder()
      .setSkusList(listOf(foregroundAppPackageName))
      .setType(BillingClient.SkuType.SUBS)
      .build()

    // The SKU details query runs on the IO dispatcher; the result is logged before its code is
    // checked.
    val skuDetailsResult = withContext(Dispatchers.IO) {
      billingClient.querySkuDetails(skuDetailsParams)
    }

    val c: SkuDetailsUpdated = SkuDetailsUpdated(skuDetailsResult)
    EventLog.post(c)

    val skuResult = skuDetailsResult.billingResult
    if (!skuResult.isOk()) {
      return ErrorResult(skuResult)
    }

    // Takes the first SKU detail returned, matching the single SKU requested.
    val billingFlowParams: BillingFlowParams = BillingFlowParams.newBuilder()
      .setSkuDetails(skuDetailsResult.skuDetailsList!!.first())
      .build()

    val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)

    EventLog.post(BillingFlowFinished(billingResult))

    // After a successful launch, the code suspends until the listener emits. Only the first
    // purchase of an OK update is used; an ErrorResult update returns its error.
    if (!billingResult.isOk()) {
      return ErrorResult(billingResult)
    }

    // The outcome of the billing flow arrives through the purchases listener.
    val purchase: Purchase = when (val result = channel.first()) {
      is OkResult -> result.value.first()
      is ErrorResult -> return ErrorResult(result.error)
      else -> throw NoWhenBranchMatchedException()
    }

    // An already acknowledged purchase skips the acknowledge call and returns its subscriptions
    // directly.
    if (purchase.isAcknowledged) {
      return OkResult(purchase.toSubscriptionList())
    }

    val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
      .setPurchaseToken(purchase.purchaseToken)
      .build()

    val acknowledgeResult = billingClient.acknowledgePurchase(acknowledgeParams)
    EventLog.post(PurchaseAcknowledged(acknowledgeResult))

    // The subscriptions are returned only when acknowledgement answers OK; any other response code
    // becomes the error result.
    return if (acknowledgeResult.responseCode == BillingClient.BillingResponseCode.OK) {
      OkResult(purchase.toSubscriptionList())
    } else {
      ErrorResult(acknowledgeResult)
    }
  }

  /** Buys the product; answers the subscription the purchase holds. */
  suspend fun launchBillingFlow(activity: Activity, productId: String): SessionResult<Receipt, BillingResult> =
    when (val result = launchBillingFlow2(activity, productId)) {
      is OkResult -> OkResult(result.value.first())
      is ErrorResult -> ErrorResult(result.error)
      else -> throw NoWhenBranchMatchedException()
    }
}
