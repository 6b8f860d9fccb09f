package app.consent

import android.view.View
import android.app.Activity
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.creation.delegate.spConsentLibLazy
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import consent.ConsentUpdatedEvent
import de.minetor.hd.feature.gdpr.ConsentEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Shows the consent message (the library reports a kept choice at once) and sends its view, its
 * closing and the consent to [producer] as [ConsentEvent]s; the producer closes when the library
 * is done. The library is kept in [consentLib] for the callbacks.
 */
suspend fun presentConsentMessage(
    callback: (SPConsents) -> Unit,
    activity: Activity,
    manager: SourcepointConsentManager,
    producer: ProducerScope<*>,
    consentLib: Ref.ObjectRef<Any?>
) {
    // The producer's element type is erased; this cast lets the client send ConsentEvent values
    // into it.
    @Suppress("UNCHECKED_CAST")
    val events = producer as ProducerScope<Any?>
    val client = MessageClient(manager, events, callback, false)
    // The library is built and loaded on the main thread because it works with the activity and
    // its views.
    withContext(Dispatchers.Main) {
        val lib = buildConsentLib(activity, client, manager)
        // Stored before loadMessage, so it is set even when the load throws.
        consentLib.element = lib
        try {
            lib.loadMessage()
        } catch (exception: Exception) {
            // A thrown load error takes the same path as a reported one: an error event, then the
            // producer closes.
            client.onError(exception)
        }
    }
}

/**
 * Shows the privacy manager and sends [ShowViewEvent], [HideViewEvent], [ShowErrorEvent] and
 * [ConsentUpdatedEvent] to [producer]; to be called on the main thread.
 */
fun presentPrivacyManager(
    activity: Activity,
    manager: SourcepointConsentManager,
    producer: ProducerScope<Any>
): SpConsentLib {
    @Suppress("UNCHECKED_CAST")
    val events = producer as ProducerScope<Any?>
    val client = MessageClient(manager, events, {}, true)
    val lib = buildConsentLib(activity, client, manager)
    try {
        lib.showPrivacyManager("", CampaignType.GDPR)
    } catch (exception: Exception) {
        // Same error path as the message: the event, then close.
        client.onError(exception)
    }
    return lib
}

/** Grants the vendors of a social action on top of the kept consent. */
suspend fun grantSocialConsents(
    manager: SourcepointConsentManager,
    purposes: Set<String>,
    vendorsIdfa: Set<String>,
    vendorsNoIdfa: Set<String>,
    name: String,
    activity: Activity
) {
    // Vendors with and without IDFA are granted alike; the third set passed is empty.
    manager.GrantConsentCoroutine(vendorsIdfa + vendorsNoIdfa, purposes, emptySet(), name, activity)
}

private fun buildConsentLib(activity: Activity, client: SpClient, manager: SourcepointConsentManager): SpConsentLib =
    spConsentLibLazy {
        this.activity = activity
        this.spClient = client
        this.spConfig = manager.config
    }.value

/** Forwards what the library shows and decides to the flow; overlay picks the privacy manager's events. */
private class MessageClient(
    private val manager: SourcepointConsentManager,
    private val producer: ProducerScope<Any?>,
    private val callback: (SPConsents) -> Unit,
    private val overlay: Boolean
) : SpClient {

    override fun onUIReady(view: View) {
        producer.trySend(if (overlay) ShowViewEvent(view) else ConsentEvent.ShowView(view))
    }

    override fun onUIFinished(view: View) {
        producer.trySend(if (overlay) HideViewEvent else ConsentEvent.CloseView)
    }

    /**
     * Every action is passed back unchanged.
     */
    override fun onAction(view: View, consentAction: ConsentAction): ConsentAction = consentAction

    override fun onConsentReady(consent: SPConsents) {
        // The state flow is set before the callback and the event, so anyone reacting to them
        // reads the new consent.
        manager.consentsFlow.value = consent
        callback(consent)
        producer.trySend(if (overlay) ConsentUpdatedEvent else ConsentEvent.ConsentReady)
    }

    override fun onError(error: Throwable) {
        // A Throwable that is not an Exception is wrapped, since both error event types take an
        // Exception.
        val exception = error as? Exception ?: Exception(error)
        producer.trySend(if (overlay) ShowErrorEvent(exception) else ConsentEvent.ShowError(exception))
        // After close, later trySend calls fail without throwing, so a late event is dropped.
        producer.close()
    }

    override fun onSpFinished(sPConsents: SPConsents) {
        // The library's end completes the collector's flow; no event is sent for it.
        producer.close()
    }
}
