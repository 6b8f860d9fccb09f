package de.eltetro.natives.jwt

import de.eltetro.natives.jwt.model.EndpointUrls

/**
 * Where the endpoint configuration of each variant is fetched from.
 */
object Config {
    /**
     * variant is put into the path as given. The trailing slash lets Retrofit resolve
     * "endpoints.json" beneath it instead of replacing the last segment.
     */
    fun CONFIG_URL(variant: String): String = "https://whoami-config.example/$variant/"
}

/**
 * The endpoints used when the configuration cannot be fetched.
 */
object Defaults {
    val fallbackStagingEndpoints = EndpointUrls(
        jwksEndpoint = "https://whoami-api.staging.example/.well-known/jwks.json",
        tokenEndpoint = "https://whoami-api.staging.example/api/token",
        userinfoEndpoint = "https://ego.staging.example/api/userinfo"
    )

    val fallbackProductionEndpoints = EndpointUrls(
        jwksEndpoint = "https://whoami-api.prod.example/.well-known/jwks.json",
        tokenEndpoint = "https://whoami-api.prod.example/api/token",
        userinfoEndpoint = "https://ego.prod.example/api/userinfo"
    )
}
