package de.minetor.hd.feature.tracking

import de.minetor.hd.common.events.TrackingEvents

/** Informs other parts of the App that the user bought a new subscription. */
class SubscriptionPurchaseEvent : TrackingEvents.TrackEvent()
