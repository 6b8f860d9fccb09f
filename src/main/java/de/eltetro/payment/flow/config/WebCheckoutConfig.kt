/*
 * Config for the web checkout flow, holding just the shared Config values.
 */
package de.eltetro.payment.flow.config

data class WebCheckoutConfig(
    override val jwt: String,
    override val mainUtagUuid: String?,
    override val webtrekkEid: String?
) : Config
