/*
 * BlueBox flow config: the shared Config values plus required product and appId strings.
 */
package de.eltetro.payment.flow.config

data class BlueBoxConfig(
    override val jwt: String,
    override val mainUtagUuid: String?,
    override val webtrekkEid: String?,
    val product: String,
    val appId: String
) : Config
