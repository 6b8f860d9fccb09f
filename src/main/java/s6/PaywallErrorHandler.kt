package s6

import de.minetor.hd.subscription.SubscriptionPresenter

/** Hands an error of the paywall flow to the presenter. */
internal class PaywallErrorHandler(private val presenter: SubscriptionPresenter) : (Throwable) -> Unit {
    /**
     * Only forwards the error; nothing is caught or logged here.
     */
    override fun invoke(throwable: Throwable) = presenter.onError(throwable)
}
