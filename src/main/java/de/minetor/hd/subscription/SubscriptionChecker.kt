/*
 * Decides whether the reader may open content by emitting a Single with two flags: subscription
 * and e-paper subscription. A mayday value from the root model that matches a fixed key grants
 * both before anything else. Otherwise, offline checks use cached user data and online checks ask
 * the subscription service.
 */
package de.minetor.hd.subscription

import de.minetor.hd.common.network.NetworkStatus
import de.minetor.hd.model.IssueModelManager
import de.minetor.hd.model.RootModelManager
import io.reactivex.Single
import mu.KLogging
import java.util.concurrent.TimeUnit

class SubscriptionChecker(private val weltSubscriptionService: WeltSubscriptionService,
                          private val networkStatus: NetworkStatus,
                          private val rootModelManager: RootModelManager,
                          private val issueModelManager: IssueModelManager) {

    data class SubscriptionStatus(val hasSubscription: Boolean, val hasEPaperSubscription: Boolean)

    companion object : KLogging() {
        private const val EMERGENCY_MAYDAY_KEY = "j5ddSD7H"
    }

    // If the issue is older than (cachedExpirationDate + 2 days), the user is not allowed to read it, if she or he is offline
    fun checkSubscription(forceOnlineCheck: Boolean = false): Single<SubscriptionStatus> {
        // Checked before the network state, so it overrides both paths; a null root never matches.
        if (EMERGENCY_MAYDAY_KEY == rootModelManager.root?.mayday) {
            logger.debug { "Emergency mayday key is set" }
            logger.warn { "Emergency switch is active, allowing access to everything" }
            return Single.just(SubscriptionStatus(true, true))
        }

        return if (networkStatus.isOffline) {
            val cachedSubscriptionStatus = weltSubscriptionService.cachedUserData()
                    ?: return Single.just(SubscriptionStatus(false, false))
            val cachedExpirationDate = cachedSubscriptionStatus.expireDate
            // Grace window: an expireDate of 1,000,000,000 ms gives a cutoff of 1,172,800,000 ms.
            val cached = cachedExpirationDate + TimeUnit.DAYS.toMillis(2)

            // The comparison is strictly greater, so an issue published exactly at the cutoff
            // still uses the cached flags.
            if (issueModelManager.issueInfo.publicationDate.time > cached) {
                Single.just(SubscriptionStatus(false, false))
            } else {
                Single.just(SubscriptionStatus(cachedSubscriptionStatus.hasValidSubscription,
                        cachedSubscriptionStatus.hasValidEPaperSubscription))
            }
        } else {
            // Online
            weltSubscriptionService.userData(forceOnlineCheck)
                    .timeout(2, TimeUnit.SECONDS)
                    .map {
                        // Errors, including the two-second timeout, become (false, false) rather
                        // than falling back to the cache.
                        SubscriptionStatus(it.hasValidSubscription, it.hasValidEPaperSubscription)
                    }.onErrorReturn { SubscriptionStatus(false, false) }
        }
    }
}
