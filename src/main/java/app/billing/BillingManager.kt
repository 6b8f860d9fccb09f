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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class BillingManager(
  context: Context,
) {
  private val mutex: Mutex = Mutex()

  private val channel: MutableSharedFlow<SessionResult<List<Purchase>>> =
    MutableSharedFlow(extraBufferCapacity = 1)

  val purchaseFlow: SharedFlow<SessionResult<List<Purchase>>> = channel.asSharedFlow()

  private val state: MutableStateFlow<List<String>?> = MutableStateFlow(null)

  private val billingClient: BillingClient = BillingClient.newBuilder(context)
    .setListener { billingResult, purchases ->
      // Hands the purchase update over to the coroutine waiting in launchBillingFlow2.
      channel.tryEmit(
        if (billingResult.isOk()) OkResult(purchases.orEmpty()) else ErrorResult(billingResult)
      )
    }
    .enablePendingPurchases()
    .build()

  suspend fun queryPurchases(): SessionResult<List<Subscription>> {
    val connectionResult = mutex.withLock { billingClient.connect().first() }
    if (!connectionResult.isOk()) {
      return ErrorResult(connectionResult)
    }

    val purchases = billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS)
    val productIds: List<String> = purchases.toSubscriptions().map(Subscription::productId)
    this@BillingManager.state.value = productIds
    val purchasesQueried: PurchasesQueried = PurchasesQueried(purchases, productIds)
    EventLog.post(purchasesQueried)
    val billingResult = purchases.billingResult

    return if (!billingResult.isOk()) ErrorResult(billingResult) else OkResult(
      purchases.toSubscriptions()
    )
  }

  suspend fun launchBillingFlow2(activity: Activity, foregroundAppPackageName: String): SessionResult<List<Subscription>> {
    mutex.withLock { billingClient.connect().first() }

    val skuDetailsParams = SkuDetailsParams.newBuilder()
      .setSkusList(listOf(foregroundAppPackageName))
      .setType(BillingClient.SkuType.SUBS)
      .build()

    val skuDetailsResult = withContext(Dispatchers.IO) {
      billingClient.querySkuDetails(skuDetailsParams)
    }

    val c: SkuDetailsUpdated = SkuDetailsUpdated(skuDetailsResult)
    EventLog.post(c)

    val skuResult = skuDetailsResult.billingResult
    if (!skuResult.isOk()) {
      return ErrorResult(skuResult)
    }

    val billingFlowParams: BillingFlowParams = BillingFlowParams.newBuilder()
      .setSkuDetails(skuDetailsResult.skuDetailsList!!.first())
      .build()

    val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)

    EventLog.post(BillingFlowFinished(billingResult))

    if (!billingResult.isOk()) {
      return ErrorResult(billingResult)
    }

    // The outcome of the billing flow arrives through the purchases listener.
    val purchase: Purchase = when (val result = channel.first()) {
      is OkResult -> result.value.first()
      is ErrorResult -> return result
    }

    if (purchase.isAcknowledged) {
      return OkResult(purchase.toSubscriptionList())
    }

    val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
      .setPurchaseToken(purchase.purchaseToken)
      .build()

    val acknowledgeResult = billingClient.acknowledgePurchase(acknowledgeParams)
    EventLog.post(PurchaseAcknowledged(acknowledgeResult))

    return if (acknowledgeResult.responseCode == BillingClient.BillingResponseCode.OK) {
      OkResult(purchase.toSubscriptionList())
    } else {
      ErrorResult(acknowledgeResult)
    }
  }
}
