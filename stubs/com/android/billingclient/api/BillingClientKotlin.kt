// Stand-in for Google Play Billing's Kotlin extensions (billing-ktx, com.android.billingclient.api): the suspending forms of the queries.
@file:JvmName("BillingClientKotlinKt")

package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** The answer of the suspending purchase query. */
data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

/** The answer of the suspending product query. */
data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

suspend fun BillingClient.queryPurchasesAsync(skuType: String): PurchasesResult = suspendCoroutine { continuation ->
    queryPurchasesAsync(skuType) { billingResult, purchases ->
        continuation.resume(PurchasesResult(billingResult, purchases))
    }
}

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult = suspendCoroutine { continuation ->
    querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
        continuation.resume(SkuDetailsResult(billingResult, skuDetailsList))
    }
}

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult = suspendCoroutine { continuation ->
    acknowledgePurchase(params) { billingResult ->
        continuation.resume(billingResult)
    }
}
