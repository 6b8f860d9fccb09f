package s6

import de.minetor.hd.subscription.SubscriptionPresenter
import de.minetor.hd.subscription.SubscriptionPresenter.Action
import io.reactivex.functions.Function

/** Turns an error of a purchase into the action that replaces it; no flow failure is posted. */
internal class ProcessOnErrorFunction(
    private val presenter: SubscriptionPresenter
) : Function<Throwable, Action> {
    /**
     * Passes null as the flow name, where the registration flow passes "register".
     */
    override fun apply(throwable: Throwable): Action = presenter.processOnError(throwable, null)
}
