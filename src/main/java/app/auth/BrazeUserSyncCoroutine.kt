/*
 * Copies a user's session state into Braze. It first logs the state and posts a ConsentListener
 * and a SubscriptionStatusRefreshedEvent to manager.settings. It then writes login, subscription,
 * entitlement, active-product and messaging-preference attributes on the Braze current user,
 * reached by casting manager.repository to BrazeTracker. Order matters: the login, subscription
 * and entitlement attributes are written before changeUser, so they land on whichever user was
 * current before the switch to ssoId.
 */
package app.auth

import android.content.Context
import android.os.Build
import app.analytics2.BrazeTracker
import app.util.AppUtils
import com.braze.Braze
import androidx.core.content.ContextCompat

class BrazeUserSyncCoroutine(private val manager: EpaperSessionManager) : suspend (UserData) -> Unit {
    override suspend fun invoke(userData: UserData) {
        val logger = EpaperSessionManager.logger
        logger.info(UserDataLogLambda(0, userData))
        val message: String = if (userData.isLoggedIn) {
            "User is logged in: " + userData.userName
        } else {
            "User is NOT logged in!"
        }
        logger.info(message)
        manager.settings.post(ConsentListener())
        manager.settings.post(SubscriptionStatusRefreshedEvent(userData))
        logger.info(LogMessage.SAVE_BRAZE_SUBSCRIPTION_STATUS)
        // Throws ClassCastException unless repository is a BrazeTracker.
        val tracker: BrazeTracker = manager.repository as BrazeTracker
        // Each currentUser write uses a safe call, so with no current user it is skipped without
        // error.
        tracker.braze.currentUser?.setCustomUserAttribute("login_status", userData.isLoggedIn.toString())
        val braze: Braze = tracker.braze
        braze.currentUser?.setCustomUserAttribute("subscription_status", userData.hasValidSubscription.toString())

        logger.info(UserDataLogLambda(1, userData))
        val entitlements: Collection<String> = userData.entitlements
        braze.currentUser?.setCustomAttributeArray("entitlement_ids", entitlements.toTypedArray())

        val externalId: String? = userData.ssoId
        // With a null ssoId the Braze user is left as it was.
        if (externalId != null) {
            braze.changeUser(externalId)
        }

        braze.refreshFeatureFlags()
        val currentUser = braze.currentUser
        if (currentUser != null) {
            val activeProductIds: Collection<String>? = userData.activeProducts
            currentUser.setCustomAttributeArray(
                "user_active_product_ids",
                (activeProductIds ?: emptyList()).toTypedArray()
            )
        }

        val context: Context = manager.context
        val inAppMessagesEnabled: Boolean = AppUtils.isInAppMessagesEnabled(context)
        tracker.braze.currentUser?.setCustomAttribute("in_app_messages_user_preference", inAppMessagesEnabled)

        var pushEnabled = true
        // Below API 33 push is reported as enabled; otherwise any nonzero permission check result
        // counts as disabled.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            pushEnabled = false
        }
        tracker.braze.currentUser?.setCustomAttribute("push_messages_user_preference", pushEnabled)
    }
}
