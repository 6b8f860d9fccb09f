package subscriptionflow

import de.eltetro.sso.data.UserDataRetrievedEvent
import de.minetor.hd.subscription.UserData
import de.minetor.hd.subscription.WeltSubscriptionService
import de.minetor.hd.subscription.toUserData
import io.reactivex.SingleSource
import java.util.concurrent.Callable

/**
 * The user data from the SSO client (fetched again when forceRefresh is set); it is handed to
 * handleUserData, which posts the login and subscription status on the event bus.
 */
class UserDataCallable(
    private val service: WeltSubscriptionService,
    private val forceRefresh: Boolean
) : Callable<SingleSource<UserData>> {

    /**
     * Events other than UserDataRetrievedEvent are skipped and only the first retrieved one is
     * used; if none comes, the Single fails with NoSuchElementException. handleUserData runs
     * before subscribers get the value.
     */
    override fun call(): SingleSource<UserData> =
        service.ssoClient.userData(forceRefresh)
            .ofType(UserDataRetrievedEvent::class.java)
            .map { it.userData.toUserData() }
            .firstOrError()
            .doOnSuccess { WeltSubscriptionService.handleUserData(service, it) }
}
