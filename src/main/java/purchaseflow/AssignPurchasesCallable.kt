package purchaseflow

import de.minetor.hd.subscription.UserData
import de.minetor.hd.subscription.WeltSubscriptionService
import io.reactivex.SingleSource
import java.util.concurrent.Callable

/**
 * Kind 2: assigns the device's purchases to the SSO user, then reads the user data again, which
 * then holds the assigned subscriptions.
 */
class AssignPurchasesCallable(
    private val service: WeltSubscriptionService,
    private val ssoId: String,
    private val kind: Int
) : Callable<SingleSource<UserData>> {

    override fun call(): SingleSource<UserData> = when (kind) {
        // The user data is fetched only after the assignment succeeds. An assignment error skips
        // the fetch.
        2 -> service.weltC1.assignPurchasesToUser(ssoId)
            .flatMap { service.getUserData(true).map { it as UserData } }
        else -> throw IllegalArgumentException("unknown kind $kind")
    }
}
