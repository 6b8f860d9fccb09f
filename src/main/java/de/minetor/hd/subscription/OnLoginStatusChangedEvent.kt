/*
 * Event object carrying the LoginStatus that a login change moved to.
 */
package de.minetor.hd.subscription

data class OnLoginStatusChangedEvent(val newStatus: LoginStatus)
