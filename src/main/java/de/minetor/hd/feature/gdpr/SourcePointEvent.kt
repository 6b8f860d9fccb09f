/*
 * Tracking events for consent-layer and privacy-manager interactions. Each singleton subclass
 * passes its action and label to the constructor, and the init block writes them into the
 * inherited params. It also writes the fixed category there as event_name, and screenTitle returns
 * that category as well.
 */
package de.minetor.hd.feature.gdpr

import de.minetor.hd.common.events.TealiumEvent
import de.minetor.hd.common.events.TrackingEvents

abstract class SourcePointEvent(
    val eventAction: String,
    val eventLabel: String
) : TrackingEvents.TrackEvent(), TealiumEvent {

    /**
     * Must stay declared above the init block: properties initialise in order, so moving it below
     * would make screenTitle return null when init adds event_name.
     */
    private val category = "cmp_interactions"

    init {
        addParam("event_name", screenTitle)
        addParam("event_action", eventAction)
        addParam("event_label", eventLabel)
    }

    override val screenTitle: String
        get() = category

    /**
     * This yields, for example, "ConsentLayerShown(screenTitle='cmp_interactions', params='...')",
     * using the runtime class name of the singleton.
     */
    override fun toString(): String {
        return "${javaClass.simpleName}(screenTitle='$screenTitle', params='$params')"
    }

    /**
     * Each object is created once, on first access, so its params are filled only once per
     * process.
     */
    object ConsentLayerShown : SourcePointEvent(
        "show",
        "cm_layer_shown"
    )

    object ConsentLayerAcceptAll : SourcePointEvent(
        "click",
        "cm_accept_all"
    )

    object ConsentLayerShowPrivacyManager : SourcePointEvent(
        "click",
        "cm_show_privacy_manager"
    )

    object PrivacyManagerAcceptAll : SourcePointEvent(
        "click",
        "pm_accept_all"
    )

    object PrivacyManagerSaveAndExit : SourcePointEvent(
        "click",
        "pm_save_and_exit"
    )
}
