/*
 * Open SsoEvent for logout, recording whether the client started it.
 */
package de.eltetro.sso.data

open class Logout(val initiatedByClient: Boolean) : SsoEvent
