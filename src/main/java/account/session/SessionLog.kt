package account.session

/**
 * Posts session events (connecting, loading, refreshed, ...) to the process-wide session event
 * channel; with no collector an event is dropped.
 */
object SessionLog {
    @JvmStatic
    fun log(event: Any) {
        // tryEmit never suspends; its false result, the event not taken, is ignored.
        FlowHolder.sharedEvents.tryEmit(event)
    }
}
