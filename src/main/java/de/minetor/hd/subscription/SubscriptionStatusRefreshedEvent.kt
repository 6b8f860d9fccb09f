/*
 * Event object carrying the UserData that a status refresh produced.
 */
package de.minetor.hd.subscription

data class SubscriptionStatusRefreshedEvent(val userData: UserData)
