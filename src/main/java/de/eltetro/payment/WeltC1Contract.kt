/*
 * Public API of the payment connector: it is set up from app config, variant and credentials,
 * manages tracking ids and a JWT, and starts purchases. One-shot results come back as Deferred
 * values, and streams of initialization and purchase events come back as ReceiveChannel.
 */
package de.eltetro.payment

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.prirovan.connector.sdk.exception.PreferencesException

import de.eltetro.payment.data.AppConfig
import de.eltetro.payment.data.C1Credentials
import de.eltetro.payment.data.Variant
import de.eltetro.payment.usecase.InitializeResponse
import de.eltetro.payment.usecase.PurchaseEvent

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ReceiveChannel

interface WeltC1Contract {
    fun initialize(context: Context,
                   appConfig: AppConfig,
                   variant: Variant = Variant.STAGE,
                   c1Credentials: C1Credentials): Deferred<String>

    fun initInAppPurchase(): ReceiveChannel<InitializeResponse>

    /**
     * Declared for Java callers, since Kotlin has no checked exceptions.
     */
    @Throws(PreferencesException::class)
    fun resetTrackingId()
    fun setJWT(jwt: String?)
    fun setTrackingId(trackingId: String?)
    fun assignPurchasesToUser(userId: String?): Deferred<Unit>
    fun getTrackingId(): Deferred<String>
    fun getPurchasedTokens(): Deferred<List<CharSequence?>>
    fun requestPurchase(activity: Activity, productId: String): ReceiveChannel<PurchaseEvent>
    /**
     * Takes the requestCode, resultCode and Intent from an Activity result callback.
     */
    fun populatePurchaseResult(requestCode: Int, resultCode: Int, data: Intent)
}
