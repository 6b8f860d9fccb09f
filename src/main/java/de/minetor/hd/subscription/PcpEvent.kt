/*
 * Tracking event whose screen title is built as pcp:action:flow, e.g. pcp:success:login; toString
 * shows only that title.
 */
package de.minetor.hd.subscription

import de.minetor.hd.common.events.TealiumEvent
import de.minetor.hd.common.events.TrackingEvents

class PcpEvent(val flow: String, val action: String) : TrackingEvents.TrackEvent(), TealiumEvent {
    override val screenTitle: String
        get() = "pcp:$action:$flow"

    override fun toString() = "PcpEvent(screenTitle='$screenTitle')"
}
