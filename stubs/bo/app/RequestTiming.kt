// Stand-in for internals of the Braze SDK (bo.app, renamed) that the app's request timing code reaches: a request, its
// endpoint and configuration, and the timing record it keeps. Nothing is sent.
package bo.app

/** A request to the Braze API. */
open class ry

/** The kind of a request and whether its timing is recorded. */
class RequestKind(val name: String, private val recordsTiming: Boolean) {
    fun r(): Boolean = recordsTiming
}

/** Where requests go. */
class RequestConfig(val baseUrlForRequests: String)

/** One request's timing: what it was, where it went, when it started and ended, and its answer's code. */
data class fm(
    val kind: RequestKind,
    val baseUrl: String,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val responseCode: Int,
    val retryCount: Int,
)

/** A request whose timing may be kept. */
class lf(@JvmField val f: RequestKind, @JvmField val e: RequestConfig, @JvmField val b: Int) : ry() {
    val timings: MutableList<fm> = mutableListOf()

    fun a(timing: fm) {
        timings.add(timing)
    }
}

/** Log messages of request timing. */
object ff {
    @JvmField
    val a: () -> String = { "Request timing is not recorded for this request kind" }
}
