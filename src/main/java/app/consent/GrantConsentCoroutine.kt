package app.consent

import android.app.Activity
import cmp.ConsentClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.creation.delegate.spConsentLibLazy
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

suspend fun SourcepointConsentManager.GrantConsentCoroutine(
    addVendors: Set<String>,
    addPurposes: Set<String>,
    addLegIntPurposes: Set<String>,
    name: String,
    activity: Activity
) {
    val consentsFlow = this.consentsFlow
    // Suspends until the consent library reports the result; setup failures resume with the exception.
    val consents = suspendCoroutine<Any?> { continuation ->
        try {
            val client = ConsentClient(this.consentsFlow)
            val consentLib: SpConsentLib =
                spConsentLibLazy(ConsentLibConfigurator(activity, client, this, 1)).value
            client.consentLib = consentLib
            // Each set becomes a list; the callback with mode 1 resumes the continuation on
            // completion.
            consentLib.customConsentGDPR(
                addVendors.toList(),
                addPurposes.toList(),
                addLegIntPurposes.toList(),
                ConsentResultCallback(continuation, 1)
            )
        } catch (e: Exception) {
            Timber.e("Could not grantConsentForStack(" + name + "): " + e.message)
            // The exception propagates to the caller after logging, so the flow update is skipped
            // on failure.
            continuation.resumeWithException(e)
        }
    }
    consentsFlow.value = consents as SPConsents?
}
