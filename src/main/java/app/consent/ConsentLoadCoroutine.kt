/*
 * Requests custom GDPR consent for one consent UUID, suspends until the library's callback
 * resumes, then publishes the result to the manager's consents flow.
 */
package app.consent

import android.app.Activity
import cmp.ConsentClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.creation.delegate.spConsentLibLazy
import kotlin.coroutines.suspendCoroutine

suspend fun SourcepointConsentManager.ConsentLoadCoroutine(
    consentUuid: String,
    vendorIds: ArrayList<String>,
    activity: Activity
) {
    val consentsFlow = this.consentsFlow
    // Suspends until the consent library reports the result through the callback.
    val consents = suspendCoroutine<Any?> { continuation ->
        val client = ConsentClient(this.consentsFlow)
        val consentLib: SpConsentLib =
            spConsentLibLazy(ConsentLibConfigurator(activity, client, this, 0)).value
        // Attached before the request starts, so the client holds the library for the whole
        // request.
        client.consentLib = consentLib
        consentLib.customConsentGDPR(
            arrayListOf(consentUuid),
            vendorIds,
            vendorIds,
            ConsentResultCallback(continuation, 0)
        )
    }
    // The flow is updated only after resumption, and a null result is stored as null.
    consentsFlow.value = consents as SPConsents?
}
