package subscriptionflow

import android.webkit.WebView
import de.eltetro.sso.data.SsoEvent
import de.minetor.hd.subscription.WeltSubscriptionService
import io.reactivex.ObservableSource
import java.util.concurrent.Callable

/**
 * The registration stream, built once setup is done: the SSO registration page in the web view,
 * each of its events passed through processSsoEvent.
 */
class RegisterCallable(
    private val service: WeltSubscriptionService,
    private val webView: WebView,
    private val variant: String
) : Callable<ObservableSource<SsoEvent>> {

    /**
     * concatMap keeps page order: the events that one SSO event yields all come before those of
     * the next. The second argument is always false.
     */
    override fun call(): ObservableSource<SsoEvent> =
        service.ssoClient.registrationPage(webView, false, variant)
            .concatMap { WeltSubscriptionService.processSsoEvent(service, it) }
}
