/*
 * Queries purchases through a billing client and suspends until a CompletableDeferred, wrapped in
 * a c_2 callback, receives a result. Three cases fail at once, each with its own l_2 value and
 * code passed to j1.C: the client check a() is false, the sku type is empty, or the list is null.
 * Otherwise a PdfView task and a TimeoutTask go to client.f with 30000L.
 */
package app.billing

import N0.c_2
import N0.l_2
import app.media.PdfView
import app.tasks.TimeoutTask
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.internal.measurement.i1_2
import com.google.android.gms.internal.measurement.j1
import kotlinx.coroutines.CompletableDeferred

private suspend fun queryPurchases(state: BillingManager, orchestrator: i1_2): Any? {
    val callback = CompletableDeferred<Any?>()
    val resultCallback = c_2(callback)
    val client = state.billingClient

    // Each early exit completes the deferred before awaiting, so await returns at once.
    if (!client.a()) {
        val params = j1.C(2, 8, l_2.l)
        client.f.w(params)
        resultCallback.b(l_2.l, null)
        return callback.await()
    }

    val skuType = orchestrator.c as String
    val purchasesList = orchestrator.d as List<*>?
    if (TextUtils.isEmpty(skuType)) {
        Log.isLoggable("BillingClient", 5)
        val params = j1.C(49, 8, l_2.f)
        client.f.w(params)
        resultCallback.b(l_2.f, null)
        return callback.await()
    }
    if (purchasesList == null) {
        Log.isLoggable("BillingClient", 5)
        val params = j1.C(48, 8, l_2.e)
        client.f.w(params)
        resultCallback.b(l_2.e, null)
        return callback.await()
    }
    // If client.f returns null, the value of client.d() is reported with code 25. Otherwise
    // completing the deferred is left to the tasks given to client.f.
    if (client.f(PdfView(client, skuType, purchasesList, resultCallback), 30000L, TimeoutTask(21, client, resultCallback, false), client.b()) == null) {
        val unavailableResult = client.d()
        val params2 = j1.C(25, 8, unavailableResult)
        client.f.w(params2)
        resultCallback.b(unavailableResult, null)
        return callback.await()
    }
    // Suspends until resultCallback completes the deferred, and does not return if nothing ever
    // does.
    return callback.await()
}
