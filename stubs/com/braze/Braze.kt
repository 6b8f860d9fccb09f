// Stand-in for the Braze customer engagement SDK (com.braze.Braze): keeps and logs the events, users and attributes it is given, sends nothing.
package com.braze

import android.content.Context
import bo.app.UserDependencyManager
import com.braze.events.FeatureFlagsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.FeatureFlag
import com.braze.models.outgoing.BrazeProperties
import com.braze.support.BrazeLogger.brazelog
import java.util.Collections

class Braze private constructor(val applicationContext: Context) {

    /** The SDK's internal objects that the app reaches into. */
    val udm: UserDependencyManager = UserDependencyManager()

    private var user: BrazeUser = BrazeUser(null)

    /** The custom events logged so far, oldest first: name and properties. */
    val loggedEvents: MutableList<Pair<String, BrazeProperties?>> = Collections.synchronizedList(mutableListOf())

    val currentUser: BrazeUser?
        @Synchronized get() = user

    @Synchronized
    fun changeUser(userId: String?) {
        // A null id gives a fresh user with no id here; Braze itself ignores a null or empty id.
        if (user.userId != userId) {
            user = BrazeUser(userId)
        }
        brazelog { "changeUser $userId" }
    }

    fun logCustomEvent(eventName: String?, properties: BrazeProperties?) {
        // A null name is kept as empty here; Braze itself drops null or blank event names.
        loggedEvents.add((eventName ?: "") to properties)
        brazelog { "logCustomEvent $eventName $properties" }
    }

    fun subscribeToFeatureFlagsUpdates(subscriber: IEventSubscriber<FeatureFlagsUpdatedEvent>) {
        udm.featureFlagManager.eventPublisher.subscribe(FeatureFlagsUpdatedEvent::class.java, subscriber)
    }

    fun getAllFeatureFlags(): List<FeatureFlag> = udm.featureFlagManager.featureFlags.map { it.deepcopy() }

    /** No server to ask: marks the (empty) flag set as loaded and republishes it. */
    fun refreshFeatureFlags() {
        val manager = udm.featureFlagManager
        manager.flagsLoaded.set(true)
        manager.eventPublisher.publish(
            FeatureFlagsUpdatedEvent::class.java,
            FeatureFlagsUpdatedEvent(manager.featureFlags.map { it.deepcopy() })
        )
    }

    companion object {
        private var instance: Braze? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): Braze =
            instance ?: Braze(context.applicationContext ?: context).also { instance = it }
    }
}
