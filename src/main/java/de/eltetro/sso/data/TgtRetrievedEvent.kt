/*
 * SsoEvent carrying the tgt string once it has been retrieved.
 */
package de.eltetro.sso.data

class TgtRetrievedEvent(val tgt: String): SsoEvent
