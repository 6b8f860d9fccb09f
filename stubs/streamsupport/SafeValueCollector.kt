// Stand-in for kotlinx.coroutines' SafeCollector under a renamed name (streamsupport.SafeValueCollector): hands values on, only from the
// coroutine context it was made for.
package streamsupport

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import streams.ValueCollector

class SafeValueCollector(private val collector: ValueCollector, private val collectContext: CoroutineContext) : ValueCollector {
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow was collected after the collector was released" }
        val context = kotlin.coroutines.coroutineContext
        check(context[Job] === collectContext[Job]) { "Flow invariant is violated: emission from another coroutine is detected" }
        collector.emit(value)
    }

    fun releaseIntercepted() {
        released = true
    }
}
