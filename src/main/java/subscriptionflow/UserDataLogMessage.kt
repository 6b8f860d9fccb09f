package subscriptionflow

import de.minetor.hd.subscription.UserData

/** Log message of new user data, its token left out. */
class UserDataLogMessage(private val userData: UserData) : () -> Any? {
    /**
     * The copy blanks jwt, so the token never reaches the log; the other fields print as they are.
     */
    override fun invoke(): Any? = "handleUserData: ${userData.copy(jwt = "")}"
}
