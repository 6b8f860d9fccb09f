package s6

import de.minetor.hd.subscription.SubscriptionPresenter
import de.minetor.hd.subscription.SubscriptionPresenter.Action
import io.reactivex.functions.Function

/** Turns an error of the registration flow into the action that replaces it. */
internal class InitRegistrationCallback(
    private val presenter: SubscriptionPresenter
) : Function<Throwable, Action> {
    /**
     * Passes "register" as the flow name, where ProcessOnErrorFunction passes null.
     */
    override fun apply(throwable: Throwable): Action = presenter.processOnError(throwable, "register")
}
