/*
 * Picks its work by index: 0 builds and returns a ServiceRegistration from the application's
 * component and a ContextSupplier over the activity, 1 starts the presenter flow with 1, and any
 * other value, negatives included, starts it with 4; both flow branches return Unit.
 */
package app.auth

import app.function.ContextSupplier
import de.minetor.hd.ApplicationWeltHD
import de.minetor.hd.subscription.SubscriptionActivity

class VoidCallbackType(
    private val activity: SubscriptionActivity,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                val component = (activity.application as ApplicationWeltHD).component()
                ServiceRegistration(ContextSupplier(15, activity), component)
            }
            1 -> {
                activity.presenter.startFlow(activity, 1, null, 0)
                Unit
            }
            else -> {
                activity.presenter.startFlow(activity, 4, null, 0)
                Unit
            }
        }
    }
}
