/*
 * Selects the environment; each constant pairs an api base URL with a cip base URL on the same
 * host.
 */
package de.eltetro.payment.data

enum class Variant(val apiBaseUrl: String, val cipBaseUrl: String) {
    STAGE(apiBaseUrl = "https://test.paywall.example/cre-1.0/api", cipBaseUrl = "https://test.paywall.example/cre-1.0/cip"),
    PRODUCTION(apiBaseUrl = "https://secure.paywall.example/cre-1.0/api", cipBaseUrl = "https://secure.paywall.example/cre-1.0/cip")
}
