package account.session

/** Posts the billing events (purchases queried, billing flow finished, ...) to the session event channel. */
object EventLog {
    @JvmStatic
    fun post(event: Any) {
        // Uses SessionLog's channel, so billing and session events arrive interleaved.
        SessionLog.log(event)
    }
}
