package de.eltetro.sso.data.model

/**
 * Which account-service environment the SSO client talks to; value is the host prefix of its base
 * URL. Every variant other than PROD uses the staging JWT environment.
 */
enum class Variant(val value: String) {
    /**
     * value becomes the host prefix of the base URL, so changing it changes the server.
     */
    PROD("prod"),
    STAGE("stage"),
    TEST("test")
}

/**
 * The variant used when the caller names none.
 */
val DEFAULT_VARIANT = Variant.PROD
