/*
 * Answers each purchase event with a one-item stream of the purchase success action, built from
 * the given product id and the user data.
 */
package s6

import de.eltetro.payment.usecase.PurchaseEvent
import de.minetor.hd.subscription.SubscriptionPresenter.Action
import de.minetor.hd.subscription.UserData
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/** Turns a finished purchase of the product into the success action. */
internal class AcknowledgeCallback(
    private val productId: String,
    private val userData: UserData
) : Function<PurchaseEvent, ObservableSource<Action>> {
    override fun apply(event: PurchaseEvent): ObservableSource<Action> = when (event) {
        // isLoggedIn is read when the event arrives, not when this object is built.
        PurchaseEvent.Success -> Observable.just(Action.PurchaseSuccess(productId, userData.isLoggedIn))
    }
}
