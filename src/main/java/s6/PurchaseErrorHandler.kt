package s6

import de.minetor.hd.subscription.SubscriptionPresenter

/** Hands an error of the purchase flow to the presenter. */
internal class PurchaseErrorHandler(private val presenter: SubscriptionPresenter) : (Throwable) -> Unit {
    /**
     * Only forwards the error; it is not caught or logged here.
     */
    override fun invoke(throwable: Throwable) = presenter.onError(throwable)
}
