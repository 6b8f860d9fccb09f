/*
 * Logout subtype that also carries the Throwable behind the failure.
 */
package de.eltetro.sso.data

class LogoutFailed(initiatedByClient: Boolean, val error: Throwable) : Logout(initiatedByClient)
