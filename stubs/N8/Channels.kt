// Stand-in for kotlinx.coroutines channel types under their renamed short names (N8): v_2 a producer's scope, u_2 a channel told
// when it is closed.
package N8

import kotlinx.coroutines.CoroutineScope

/** The scope of a coroutine that produces into a channel. */
interface v_2 : CoroutineScope

/** A channel that runs the handler once it is closed, with the cause or null. */
interface u_2 {
    fun b(handler: (Throwable?) -> Any?)
}
