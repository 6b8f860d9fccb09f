package s6

import de.minetor.hd.subscription.SubscriptionPresenter

/** Log message of the action that the subscription presenter handles. */
internal class ActionPurchaseManager(private val action: SubscriptionPresenter.Action) : () -> Any? {
    /**
     * Formats the action through its toString each time this is invoked.
     */
    override fun invoke(): Any? = "onAction: $action"
}
