/*
 * Config for the AppConnect flow, carrying only the three shared Config values.
 */
package de.eltetro.payment.flow.config

data class AppConnectConfig(
    override val jwt: String,
    override val mainUtagUuid: String?,
    override val webtrekkEid: String?
) : Config
