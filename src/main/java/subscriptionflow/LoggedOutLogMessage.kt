package subscriptionflow

/** Log message of a logged-out user. */
object LoggedOutLogMessage : () -> Any? {
    /**
     * A fixed text; the same object serves every call.
     */
    override fun invoke(): Any? = "User is NOT logged in!"
}
