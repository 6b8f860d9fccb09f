/*
 * Resolves endpoint URLs and stores them on the shared Dependencies, using the fetched config or
 * else the fallback URLs; the initialized flag records that this ran, and invalidate clears it so
 * callers run it again.
 */
package de.eltetro.natives.jwt

import de.eltetro.natives.jwt.model.EndpointUrls
import de.eltetro.natives.jwt.service.config.ConfigApi
import de.eltetro.natives.jwt.util.Logger

internal class Initializer(
    private val dependencies: Dependencies,
    private val configApi: ConfigApi,
    private val fallbackEndpointUrls: EndpointUrls,
    private val logger: Logger
) {

    var initialized = false
        private set

    suspend fun initializeEndpointUrls() {
        try {
            val endpointUrls = configApi.fetch().await()
            dependencies.endpointUrls = endpointUrls
        } catch (e: Exception) {
            logger.error("Error fetching endpoints. Fall back to hardcoded values", e)
            dependencies.endpointUrls = fallbackEndpointUrls
        }
        // Set on both paths, so a failed fetch still counts as initialized.
        initialized = true
    }

    fun invalidate() {
        initialized = false
    }
}
