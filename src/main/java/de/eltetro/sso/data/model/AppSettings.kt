/*
 * App name plus deeplink schemas, which default to an empty list.
 */
package de.eltetro.sso.data.model

data class AppSettings(
 val name: String,
 val deeplinkSchemas: List<String> = listOf()
)
