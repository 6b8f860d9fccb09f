// Stand-in for kotlinx.coroutines' Flow and FlowCollector under renamed names (streams.ValueStream, streams.ValueCollector).
package streams

interface ValueCollector {
    suspend fun emit(value: Any?)
}

interface ValueStream {
    suspend fun collect(collector: ValueCollector)
}
