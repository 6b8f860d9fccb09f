package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

/** [upstream] with [action] run on each value before it is passed on. */
class MergedFlow(
    upstream: Flow<Any?>,
    action: suspend (Any?) -> Unit,
) : Flow<Any?> {

    /**
     * action finishes before the collector gets each value; an exception from action ends the
     * flow.
     */
    private val flow: Flow<Any?> = upstream.onEach(action)

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
