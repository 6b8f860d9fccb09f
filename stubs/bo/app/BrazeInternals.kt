// Stand-in for internals of the Braze SDK (bo.app, renamed) that the app's bo.app code reaches: the dependency holder with its
// configuration, feature flag manager and event publishers, and the API response types and log messages. Nothing is sent.
package bo.app

import com.braze.models.FeatureFlag
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/** Holds the SDK's internal objects. */
class UserDependencyManager {
    val _configurationProvider: ConfigurationProvider = ConfigurationProvider()
    val featureFlagManager: FeatureFlagManager = FeatureFlagManager()
    val publisher: EventPublisher = EventPublisher()
}

class ConfigurationProvider {
    /** The stand-in asks no server for flags: they are republished locally. */
    fun shouldUseEidForSession(): Boolean = true
}

class FeatureFlagManager {
    val flagsLoaded: AtomicBoolean = AtomicBoolean(false)
    val featureFlags: MutableList<FeatureFlag> = CopyOnWriteArrayList()
    val eventPublisher: EventPublisher = EventPublisher()
}

/** Hands each published event to the subscribers of its class, on the caller's thread. */
class EventPublisher {
    private val subscribers = mutableMapOf<Class<*>, MutableList<com.braze.events.IEventSubscriber<*>>>()

    @Synchronized
    fun <T> subscribe(eventClass: Class<T>, subscriber: com.braze.events.IEventSubscriber<T>) {
        subscribers.getOrPut(eventClass) { CopyOnWriteArrayList() }.add(subscriber)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> publish(eventClass: Class<T>, event: T) {
        val list = synchronized(this) { subscribers[eventClass]?.toList().orEmpty() }
        list.forEach { (it as com.braze.events.IEventSubscriber<T>).trigger(event) }
    }
}

/** Asks for the feature flags from the server; the stand-in has none to ask. */
class RemoteFlagsRequestEvent

object FeatureFlagsMessages {
    val updatingFlags: () -> String = { "Updating feature flags" }
}

/** A successful answer of the Braze API. */
open class ApiResponse(val endpoint: String = "", val body: String = "") {
    override fun toString(): String = "ApiResponse(endpoint=$endpoint, body=$body)"
}

/** A failed call of the Braze API. */
open class ApiError(val endpoint: String = "", val message: String? = null) {
    override fun toString(): String = "ApiError(endpoint=$endpoint, message=$message)"
}

interface ApiResponseListener {
    fun onResponse(apiResponse: ApiResponse)
    fun onResponse(apiResponse: ApiError)
}

class ApiResponseMessage(private val apiResponse: ApiResponse) : () -> String {
    override fun invoke(): String = "Processing server response: $apiResponse"
}

class ApiErrorMessage(private val apiError: ApiError) : () -> String {
    override fun invoke(): String = "Received server error from request: $apiError"
}
