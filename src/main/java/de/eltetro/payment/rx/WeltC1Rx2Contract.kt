/*
 * Declares the RxJava 2 face of the payment SDK wrapper that WeltC1Rx2 implements: lookups and
 * setup return Single or Observable, while setters and the purchase result handler return nothing.
 * In WeltC1Rx2, initialize has to be called before any other method.
 */
package de.eltetro.payment.rx

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.prirovan.connector.sdk.exception.PreferencesException
import de.eltetro.payment.data.AppConfig
import de.eltetro.payment.data.C1Credentials
import de.eltetro.payment.data.Variant
import de.eltetro.payment.usecase.InitializeResponse
import de.eltetro.payment.usecase.PurchaseEvent
import io.reactivex.Observable
import io.reactivex.Single

interface WeltC1Rx2Contract {
    fun assignPurchasesToUser(userId: String?): Single<Unit>

    fun getPurchasedTokens(): Single<List<CharSequence>>

    fun getTrackingId(): Single<String>

    fun initInAppPurchase(): Observable<InitializeResponse>

    fun initialize(
        context: Context,
        appConfig: AppConfig,
        variant: Variant = Variant.STAGE,
        c1Credentials: C1Credentials
    ): Single<String>

    fun populatePurchaseResult(requestCode: Int, resultCode: Int, data: Intent)

    fun requestPurchase(activity: Activity, productId: String): Observable<PurchaseEvent>

    @Throws(PreferencesException::class)
    fun resetTrackingId()

    fun setJWT(jwt: String?)

    fun setTrackingId(trackingId: String?)
}
