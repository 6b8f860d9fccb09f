// Stand-in for kotlinx.coroutines internals under their renamed short names (L8): a_2 a coroutine's continuation, c0_2 the key of
// a coroutine's job, h a cancellable wait that a callback resumes.
package L8

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Job

typealias a_2<T> = Continuation<T>

object c0_2 {
    /** The key under which a coroutine's job is found in its context. */
    @JvmField
    val b: CoroutineContext.Key<Job> = Job
}

/**
 * A wait of the coroutine [delegate] until [resume] is called; resumeMode tells how the coroutine
 * continues (1: on its dispatcher, cancellable).
 */
class h(@JvmField val resumeMode: Int, private val delegate: Continuation<Unit>) {
    // 0 while undecided, 1 once the coroutine suspended, 2 once resumed
    private val state = AtomicInteger(0)
    @Volatile
    private var failure: Throwable? = null

    /** Makes the wait end with the job's failure if the job is cancelled first. */
    fun u() {
        delegate.context[Job]?.invokeOnCompletion { cause ->
            if (cause != null) {
                failure = cause
                resume(Unit)
            }
        }
    }

    /** The result of the wait when it already ended, else the suspension marker. */
    fun t(): Any? {
        if (state.compareAndSet(0, 1)) return COROUTINE_SUSPENDED
        failure?.let { throw it }
        return Unit
    }

    fun resume(value: Any?) {
        if (state.compareAndSet(0, 2)) return
        // A second resume is ignored here; kotlinx.coroutines throws IllegalStateException when a
        // continuation that was not cancelled is resumed again.
        if (state.compareAndSet(1, 2)) {
            val cause = failure
            delegate.resumeWith(if (cause == null) Result.success(Unit) else Result.failure(cause))
        }
    }
}
