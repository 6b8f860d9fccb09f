package de.minetor.hd.feature.gdpr

// doesn't provide any useful data so caller needs to lookup
// status when received
object ConsentsChangedEvent
