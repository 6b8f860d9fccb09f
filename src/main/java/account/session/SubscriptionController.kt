package account.session

import android.app.Activity
import app.auth2.AuthState
import app.auth2.SessionResult
import app.auth2.SubscriptionResult
import kotlinx.coroutines.flow.Flow

/**
 * The sign-in session as the e-paper session manager and the subscription screen use it:
 * sync the store receipts with the server, buy a product and sign in with it, and follow the
 * session as it changes.
 */
interface SubscriptionController {
    suspend fun syncReceipts(): SessionResult<SubscriptionResult, AuthState>

    /**
     * Takes an Activity, since the purchase is started from a screen.
     */
    suspend fun signIn(activity: Activity, productId: String): SessionResult<SubscriptionResult, AuthState>

    /**
     * Emits nullable results, so collectors must handle null.
     */
    fun buildSessionFlow(): Flow<SubscriptionResult?>
}
