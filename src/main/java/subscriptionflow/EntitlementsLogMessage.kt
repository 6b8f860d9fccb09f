package subscriptionflow

/** Log message of the user's entitlements. */
class EntitlementsLogMessage(private val entitlements: List<String>) : () -> Any? {
    /**
     * The list prints in its own toString form, e.g. [a, b].
     */
    override fun invoke(): Any? = "userEntitlements: $entitlements"
}
