/*
 * Suspend function object that, each time it is invoked, refreshes the session through the given
 * activity's subscription service API.
 */
package app.auth

import app.common.refreshSession
import de.minetor.hd.subscription.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope

class SessionStateCollector(private val activity: SubscriptionActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        refreshSession(activity.getNewsSubscriptionService().api)
    }
}
