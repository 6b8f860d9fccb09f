/*
 * Identifiers passed to SSOClient.init; only trackingId is required.
 */
package de.eltetro.sso

data class SSOClientIds(
    val trackingId: String,
    val utagMainUuid: String? = null,
    val webTrekkEid: String? = null,
    val grantingTicketId: String? = null
)
