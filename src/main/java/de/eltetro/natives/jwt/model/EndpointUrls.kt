/*
 * Holds three endpoint URL strings, each defaulting to an empty string.
 */
package de.eltetro.natives.jwt.model

data class EndpointUrls(
    val jwksEndpoint: String = "",
    val tokenEndpoint: String = "",
    val userinfoEndpoint: String = ""
)
