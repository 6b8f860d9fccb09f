package app.cookies

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Cookie

/**
 * Collector shared by several flow operators; [mode] selects what it does:
 * 0 forwards the value and stores any exception thrown downstream in [argument] before rethrowing it,
 * 1 runs [argument] as a suspending action on the value before forwarding it,
 * any other mode forwards the cookie named [argument] from a cookie set, or null when it is absent or empty.
 */
@Suppress("UNCHECKED_CAST")
class CookieFilterCollector(
    val downstream: FlowCollector<Any?>,
    val argument: Any?,
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> try {
                downstream.emit(value)
            } catch (e: Throwable) {
                (argument as Ref.ObjectRef<Throwable?>).element = e
                // The exception is recorded before rethrowing, so the caller holding the ref can
                // tell a downstream failure from one raised upstream.
                throw e
            }
            // The action finishes before the value is forwarded, so downstream never sees a value
            // the action has not handled.
            1 -> {
                (argument as suspend (Any?) -> Unit).invoke(value)
                downstream.emit(value)
            }
            else -> {
                val c = (value as Set<Cookie>).firstOrNull { it.name == argument as String }
                // An empty cookie value is treated as absent.
                downstream.emit(if (c != null && c.value.isNotEmpty()) c else null)
            }
        }
    }
}
