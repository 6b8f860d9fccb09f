/*
 * Runs a user-data call after making sure endpoint URLs are initialized; on an HTTP 404 it
 * refetches the URLs and retries the call once.
 */
package de.eltetro.natives.jwt

import de.eltetro.natives.jwt.model.UserData
import de.eltetro.natives.jwt.util.Logger
import retrofit2.HttpException

internal class SafeInitCallWrapper(private val initializer: Initializer, private val logger: Logger){

    suspend fun callOrReinitOnHttp404(function: suspend () -> UserData): UserData {
        if (!initializer.initialized) {
            logger.log("JWT Library not initialized! Performing initialization of endpoints")
            initializer.initializeEndpointUrls()
        }
        try {
            return function.invoke()
        } catch (e: Exception) {
            if(isHttp404Error(e)) {
                logger.error("Caught HTTP 404 - will reinitialize")
                initializer.invalidate()
                initializer.initializeEndpointUrls()
                // A second failure, whether a 404 or not, propagates to the caller, since there is
                // no further retry.
                return function.invoke()
            }
            throw e
        }
    }

    private fun isHttp404Error(exception: Throwable) = exception is HttpException && (exception as HttpException).code() == 404
}
