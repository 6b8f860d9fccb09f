package app.consent

import android.app.Activity
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class ShowConsentCoroutine(
    private val manager: SourcepointConsentManager,
    private val callback: (SPConsents) -> Unit,
    private val activity: Activity
) {
    suspend operator fun invoke(producer: ProducerScope<*>) {
        // Shared with the message callbacks started below
        val consentLib = Ref.ObjectRef<Any?>()
        withContext(manager.dispatcher) {
            presentConsentMessage(callback, activity, manager, producer, consentLib)
        }
        // Keep the flow open until its collector goes away
        producer.awaitClose(ConsentLogMessage.logFlowState)
    }
}
