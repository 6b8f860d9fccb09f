package app.common

import account.session.SubscriptionController

/**
 * Refreshes the sign-in session: the store receipts are synced with the server, which renews an
 * expiring session token; the outcome reaches the session manager through the session flow.
 */
suspend fun refreshSession(api: SubscriptionController) {
    // Returns nothing; a failure of syncReceipts propagates to the caller.
    api.syncReceipts()
}
