package s6

import de.minetor.hd.subscription.SubscriptionPresenter

/** Hands each action of the purchase flow to the presenter. */
internal class PurchaseSuccessHandler(private val presenter: SubscriptionPresenter) : (SubscriptionPresenter.Action) -> Unit {
    /**
     * Every action goes to the presenter unchanged.
     */
    override fun invoke(action: SubscriptionPresenter.Action) = presenter.onAction(action)
}
