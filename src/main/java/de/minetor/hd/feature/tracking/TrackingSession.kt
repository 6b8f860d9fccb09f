/*
 * Contract through which tracking back ends such as IVWSession and TealiumSession receive events.
 */
package de.minetor.hd.feature.tracking

import de.minetor.hd.common.events.TrackingEvents

interface TrackingSession {
    fun trackEvent(event: TrackingEvents.TrackEvent)
}
