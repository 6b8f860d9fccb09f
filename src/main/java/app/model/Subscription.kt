@file:JvmName("SubscriptionKt")

package app.model

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import net.session.Receipt

/** An owned subscription as the session server takes it: its product id and purchase token. */
typealias Subscription = Receipt

/** The subscription a purchase holds. */
fun Purchase.toSubscriptionList(): List<Subscription> =
    listOf(Subscription(sku, purchaseToken))

/** The subscriptions of all the purchases queried. */
fun PurchasesResult.toSubscriptions(): List<Subscription> =
    purchasesList.flatMap { it.toSubscriptionList() }
