package de.eltetro.natives.jwt

/**
 * Which whoami environment the JWT library talks to, and whether it logs.
 */
enum class Variant(val value: String, val log: Boolean) {
    STAGING("staging", true),
    PRODUCTION("production", false)
}
