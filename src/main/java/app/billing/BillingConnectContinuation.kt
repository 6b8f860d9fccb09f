/*
 * Starts a billing client connection inside a producer scope and then holds the scope open until
 * it closes. A SetupListener built around the producer receives the outcome. A client for which
 * a() is true, or whose a field is 1 or 3, gets an immediate result. Otherwise the function does
 * three things: it registers the purchase-update receiver at most once, marks the client with a =
 * 1, and tries to bind the Play Store billing service. It reports a result itself only when no
 * service can be bound.
 */
package app.billing

import N0.b_2
import N0.k_2
import N0.l_2
import N0.o_2
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import app.callbacks.SetupListener
import app.compat.ReceiverCompat
import com.google.android.gms.internal.measurement.j1
import com.google.android.gms.internal.play_billing.m_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun connectBilling(orchestrator: ProducerScope<*>, client: b_2) {
    val listener = SetupListener(28, orchestrator)
    if (client.a()) {
        m_2.d("BillingClient", "Service connection is valid. No need to re-initialize.")
        val params = j1.E(6)
        client.f.x(params)
        listener.l(l_2.k)
    } else if (client.a == 1) {
        Log.isLoggable("BillingClient", 5)
        val result = l_2.d
        client.f.w(j1.C(37, 6, result))
        listener.l(result)
    } else if (client.a == 3) {
        Log.isLoggable("BillingClient", 5)
        val result2 = l_2.l
        client.f.w(j1.C(38, 6, result2))
        listener.l(result2)
    } else {
        // Set before binding, so a second call made during this setup takes the a == 1 branch
        // above instead of binding twice. It goes back to 0 if binding cannot start.
        client.a = 1
        val purchaseUpdatesReceiver = client.d
        val intentFilter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
        val purchasesUpdatesReceiver = purchaseUpdatesReceiver.d as o_2

        // The boolean c on the receiver wrapper is checked here and set to true after registering,
        // so repeated setups register the receiver only once.
        if (!purchasesUpdatesReceiver.c) {
            val context = purchaseUpdatesReceiver.c as Context
            val holder = purchasesUpdatesReceiver.d
            if (Build.VERSION.SDK_INT >= 33) {
                ReceiverCompat.register(context, holder.d as o_2, intentFilter)
            } else {
                context.registerReceiver(holder.d as o_2, intentFilter)
            }
            purchasesUpdatesReceiver.c = true
        }
        m_2.d("BillingClient", "Starting in-app billing setup.")
        // The same object stored on the client here is passed to bindService. On success, this
        // function reports nothing, and the listener's result is left to that object.
        client.h = k_2(client, listener)
        val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
        intent.setPackage("com.android.vending")

        // Starts at 41, which is kept when no service resolves. The checks below replace it with
        // 1, 40 or 39 depending on which check fails. It is then passed to j1.C with l_2.c.
        var responseCode = 41
        val services = client.e.packageManager.queryIntentServices(intent, 0)
        run setup@{
            if (services != null && !services.isEmpty()) {
                // Only the first resolved service is considered.
                val serviceInfo = services[0].serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val className = serviceInfo.name
                    if ("com.android.vending" == packageName && className != null) {
                        val component = ComponentName(packageName, className)
                        val intent2 = Intent(intent)
                        intent2.setComponent(component)
                        intent2.putExtra("playBillingLibraryVersion", client.b)
                        if (client.e.bindService(intent2, client.h, 1)) {
                            m_2.d("BillingClient", "Service was bonded successfully.")
                            // Skips only the failure block below, so awaitClose still runs.
                            return@setup
                        } else {
                            Log.isLoggable("BillingClient", 5)
                            responseCode = 39
                        }
                    } else {
                        Log.isLoggable("BillingClient", 5)
                        responseCode = 40
                    }
                } else {
                    responseCode = 1
                }
            }
            // Reached from every failed check. Resetting a to 0 lets a later call attempt setup
            // again.
            client.a = 0
            m_2.d("BillingClient", "Billing service unavailable on device.")
            val result3 = l_2.c
            client.f.w(j1.C(responseCode, 6, result3))
            listener.l(result3)
        }
    }
    // Suspends until the producer is closed or cancelled, so the scope stays open after setup
    // returns. The close block does nothing.
    orchestrator.awaitClose { }
}
