package subscriptionflow

/** Trace message before the login state is tracked. */
object LoginStateTrace : () -> Any? {
    /**
     * A single shared object; the message never changes.
     */
    override fun invoke(): Any? = "trackLoginState"
}
