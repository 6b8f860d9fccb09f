/*
 * Refreshes Braze feature flags when invoked. Depending on the configuration provider's session
 * setting, it either republishes the locally loaded flags as an update event or publishes a
 * request for remote flags.
 */
package bo.app

import com.braze.Braze
import com.braze.events.FeatureFlagsUpdatedEvent
import com.braze.support.BrazeLogger.brazelog

internal class FeatureFlagsSync(
    private val braze: Braze
) : () -> Unit {

    override fun invoke() {
        braze.brazelog(message = FeatureFlagsMessages.updatingFlags)
        // In this branch, if the flags are not loaded yet, invoke only logs and publishes nothing.
        if (braze.udm._configurationProvider.shouldUseEidForSession()) {
            val embeddedFlags = braze.udm.featureFlagManager
            // Republish copies of the flags once they have been loaded
            if (embeddedFlags.flagsLoaded.get()) {
                // map builds a new list, so the event never shares the manager's featureFlags
                // list.
                val featureFlagList = embeddedFlags.featureFlags.map { it.deepcopy() }
                embeddedFlags.eventPublisher.publish(
                    FeatureFlagsUpdatedEvent::class.java,
                    FeatureFlagsUpdatedEvent(featureFlagList)
                )
            }
        } else {
            braze.udm.publisher.publish(RemoteFlagsRequestEvent::class.java, RemoteFlagsRequestEvent())
        }
    }
}
