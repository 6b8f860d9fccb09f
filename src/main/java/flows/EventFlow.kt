package flows

import app.consent.ShowConsentCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/**
 * A flow of what [producer] sends through its channel (a callback flow): each collection runs the
 * producer anew in [context], with a buffer of [capacity] (-2: the default buffer).
 */
class EventFlow(
    producer: ShowConsentCoroutine,
    context: CoroutineContext,
    capacity: Int,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) : Flow<Any?> {

    /**
     * buffer and flowOn fuse into the callback flow's own channel, so the producer runs in context
     * and capacity sizes that channel; the producer must end in awaitClose, or callbackFlow fails.
     */
    private val flow: Flow<Any?> = callbackFlow<Any?> { producer(this) }.buffer(capacity).flowOn(context)

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
