package subscriptionflow

import de.minetor.hd.subscription.UserData
import de.minetor.hd.subscription.WeltSubscriptionService
import io.reactivex.functions.Consumer

/** Logs that the purchases were assigned to the user. */
object SuccessLogger : Consumer<UserData> {
    override fun accept(userData: UserData) {
        // Only the ssoId goes into the message, not the rest of the user data.
        WeltSubscriptionService.logger.info { "Purchases assigned to user ${userData.ssoId}" }
    }
}
