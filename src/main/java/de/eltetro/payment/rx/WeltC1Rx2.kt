/*
 * Adapts WeltC1 for RxJava 2 callers: each Deferred it returns becomes a Single, each channel
 * becomes an Observable by way of a Flow, and the setters and the purchase result handler are
 * passed straight through. initialize must be called first, since it creates the WeltC1 instance
 * every other method uses, and calling it again replaces that instance. The bridges run on
 * Dispatchers.Unconfined, so emissions arrive on whatever thread resumes the coroutine.
 */
package de.eltetro.payment.rx

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.prirovan.connector.sdk.exception.PreferencesException
import de.eltetro.payment.WeltC1
import de.eltetro.payment.data.AppConfig
import de.eltetro.payment.data.C1Credentials
import de.eltetro.payment.data.Variant
import de.eltetro.payment.usecase.InitializeResponse
import de.eltetro.payment.usecase.PurchaseEvent
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.asSingle

class WeltC1Rx2 : WeltC1Rx2Contract {

    /**
     * Set only by initialize; any other call made before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var weltC1: WeltC1

    override fun initialize(
        context: Context,
        appConfig: AppConfig,
        variant: Variant,
        c1Credentials: C1Credentials
    ): Single<String> {
        weltC1 = WeltC1()
        return weltC1.initialize(context, appConfig, variant, c1Credentials).asSingle(Dispatchers.Unconfined)
    }

    override fun assignPurchasesToUser(userId: String?): Single<Unit> {
        return weltC1.assignPurchasesToUser(userId).asSingle(Dispatchers.Unconfined)
    }

    override fun getPurchasedTokens(): Single<List<CharSequence>> {
        return weltC1.getPurchasedTokens().asSingle(Dispatchers.Unconfined)
    }

    override fun getTrackingId(): Single<String> {
        return weltC1.getTrackingId().asSingle(Dispatchers.Unconfined)
    }

    override fun initInAppPurchase(): Observable<InitializeResponse> {
        // consumeAsFlow allows the channel to be collected once, so a second subscription to this
        // Observable fails; call initInAppPurchase again for a fresh stream.
        return weltC1.initInAppPurchase().consumeAsFlow().asObservable(Dispatchers.Unconfined)
    }

    @Throws(PreferencesException::class)
    override fun resetTrackingId() {
        weltC1.resetTrackingId()
    }

    override fun setJWT(jwt: String?) {
        weltC1.setJWT(jwt)
    }

    override fun setTrackingId(trackingId: String?) {
        weltC1.setTrackingId(trackingId)
    }

    override fun populatePurchaseResult(requestCode: Int, resultCode: Int, data: Intent) {
        weltC1.populatePurchaseResult(requestCode, resultCode, data)
    }

    override fun requestPurchase(activity: Activity, productId: String): Observable<PurchaseEvent> {
        // The same single-collection rule as in initInAppPurchase applies to this purchase event
        // stream.
        return weltC1.requestPurchase(activity, productId).consumeAsFlow().asObservable(Dispatchers.Unconfined)
    }
}
