// Stand-in for kotlinx.coroutines' dispatched continuation helpers under their renamed short name (Q8.a_2): resumes a continuation.
package Q8

import kotlin.coroutines.Continuation

object a_2 {
    /** Resumes the continuation with the value; onCancellation is not used. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun h(continuation: Continuation<*>, value: Any?, onCancellation: ((Throwable) -> Unit)?) {
        (continuation as Continuation<Any?>).resumeWith(Result.success(value))
    }
}
