package de.eltetro.natives.jwt.service.config

import de.eltetro.natives.jwt.model.EndpointUrls
import kotlinx.coroutines.Deferred
import retrofit2.http.GET

/**
 * The endpoint configuration of a variant (relative to its config URL).
 */
interface ConfigApi {
    /**
     * Relative path, resolved against the variant's config URL, which therefore has to end in "/".
     */
    @GET("endpoints.json")
    fun fetch(): Deferred<EndpointUrls>
}
