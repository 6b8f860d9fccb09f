package app.cookies

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

/** Starts the collection of flows for callers in Java. */
object EventChannelFactory {

    /** Collects [flow] in a new coroutine of [scope]; cancelling the returned job stops it. */
    @JvmStatic
    fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)
}
