package s6

import android.app.Activity
import de.eltetro.payment.flow.data.Close
import de.eltetro.payment.flow.data.FlowEvent
import de.eltetro.payment.flow.data.Login
import de.eltetro.payment.flow.data.OpenUrl
import de.eltetro.payment.flow.data.Purchase
import de.eltetro.payment.flow.data.Refresh
import de.eltetro.payment.flow.data.StartWebCheckout
import de.eltetro.payment.flow.data.WebCheckoutFinished
import de.minetor.hd.subscription.SubscriptionPresenter.Action
import de.minetor.hd.subscription.UserData
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Maps the events of an offer page to presenter actions; a purchase the page asks for starts the
 * purchase for the activity and user data of the flow.
 */
internal class FlowStartFunction(
    private val activity: Activity,
    private val data: UserData
) : Function<FlowEvent, ObservableSource<Action>> {

    /**
     * Each event gives exactly one action. A when used as a value without an else branch must
     * cover every case, so each new FlowEvent kind needs its own branch here.
     */
    override fun apply(event: FlowEvent): ObservableSource<Action> = Observable.just(
        when (event) {
            // A refresh of the offer page only hides the loading indicator.
            Refresh -> Action.HideLoading
            Close -> Action.Close
            Login -> Action.Login
            is Purchase -> Action.StartPurchase(activity, event.productId, data)
            is OpenUrl -> Action.OpenUrl(event.url)
            is StartWebCheckout -> Action.StartWebCheckout(event.url)
            is WebCheckoutFinished -> Action.WebCheckoutFinished(event.success)
        }
    )
}
