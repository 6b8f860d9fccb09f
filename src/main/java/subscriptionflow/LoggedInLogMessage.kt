package subscriptionflow

import de.minetor.hd.subscription.UserData

/** Log message of a logged-in user. */
class LoggedInLogMessage(private val userData: UserData) : () -> Any? {
    /**
     * A null userName is written as "null" in the message.
     */
    override fun invoke(): Any? = "User is logged in: ${userData.userName}"
}
