/*
 * Suspend function object that runs SessionStateCollector each time the app process reaches
 * STARTED and cancels it when the process drops below STARTED; repeatOnLifecycle keeps suspending
 * until the process lifecycle is destroyed.
 */
package app.auth

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import de.minetor.hd.subscription.SubscriptionActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StartedLifecycleLauncher(
    private val activity: SubscriptionActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ProcessLifecycleOwner.get().lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            SessionStateCollector(activity)
        )
    }
}
