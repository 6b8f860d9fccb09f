package s6

/** Log message of an error that ended a subscription flow. */
class FlowErrorMessage(private val throwable: Throwable) : () -> Any? {
    /**
     * A throwable without a message gives the text "null" here.
     */
    override fun invoke(): Any? = "Error in subscription flow: ${throwable.message}"
}
