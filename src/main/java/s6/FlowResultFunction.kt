package s6

import de.eltetro.sso.data.Close
import de.eltetro.sso.data.JwtFetchFailed
import de.eltetro.sso.data.PageFinished
import de.eltetro.sso.data.SsoEvent
import de.eltetro.sso.data.UserDataRetrievedEvent
import de.minetor.hd.subscription.SubscriptionPresenter
import de.minetor.hd.subscription.SubscriptionPresenter.Action
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Maps the SSO events of the login or registration page to presenter actions: the loaded page
 * hides the loading indicator, a signed-in user closes the screen,
 * a failed token fetch shows the error page.
 */
internal class FlowResultFunction(
    private val presenter: SubscriptionPresenter,
    private val flowName: String
) : Function<SsoEvent, ObservableSource<Action>> {

    /**
     * Always emits exactly one action. A signed-out user and any unlisted event give
     * Action.Nothing. A failed token fetch becomes a plain Exception holding only the error's
     * text, tagged with flowName.
     */
    override fun apply(event: SsoEvent): ObservableSource<Action> = Observable.just(
        when (event) {
            PageFinished -> Action.HideLoading
            is UserDataRetrievedEvent -> if (event.userData.loggedIn) Action.Close else Action.Nothing
            // This Close is the SSO page's own event, separate from the payment flow's Close.
            Close -> Action.Close
            is JwtFetchFailed -> presenter.processOnError(Exception(event.error.toString()), flowName)
            else -> Action.Nothing
        }
    )
}
