/*
 * Implements WeltJwt by wiring shared Dependencies, an Initializer and a SafeInitCallWrapper, and
 * sends each lookup through the wrapper. init loads endpoint URLs at most once unless forced,
 * while get and unpack initialize on demand and retry once after an HTTP 404. The Initializer
 * writes endpoint URLs into the same Dependencies instance whose services these calls use.
 */
package de.eltetro.natives.jwt

import de.eltetro.natives.jwt.model.LoginParams
import de.eltetro.natives.jwt.model.UserData
import de.eltetro.natives.jwt.persistance.ExternalStore
import de.eltetro.natives.jwt.persistance.inMemoryExternalStore
import de.eltetro.natives.jwt.service.jwtdecoder.key.Base64Tools
import de.eltetro.natives.jwt.service.jwtdecoder.key.Base64ToolsImpl
import de.eltetro.natives.jwt.util.Logger
import de.eltetro.natives.jwt.util.LoggerImpl
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

internal class WeltJwtImpl(
        variant: Variant,
        clientName: String,
        base64Tools: Base64Tools = Base64ToolsImpl(),
        logger: Logger = LoggerImpl(variant.log),
        externalStore: ExternalStore = inMemoryExternalStore) : WeltJwt {

    internal val dependencies = Dependencies(
            variant,
            base64Tools,
            logger,
            clientName,
            externalStore
    )

    /**
     * Only STAGING gets staging fallbacks; every other variant falls back to production endpoints.
     */
    val fallbackEndpointUrls = if (variant == Variant.STAGING) {
            Defaults.fallbackStagingEndpoints
        } else {
            Defaults.fallbackProductionEndpoints
        }

    private val initializer = Initializer(dependencies, dependencies.configApi, fallbackEndpointUrls, logger)

    internal val callWrapper = SafeInitCallWrapper(initializer, logger)

    /**
     * force=true clears the flag first, so endpoints are refetched even if already loaded.
     */
    override suspend fun init(force: Boolean) {
        if (force) {
            initializer.invalidate()
        }
        if(initializer.initialized) {
            return
        } else {
            initializer.initializeEndpointUrls()
        }
    }

    /**
     * Started in GlobalScope, so the work is not tied to the caller's lifecycle; failures surface
     * when the Deferred is awaited.
     */
    override fun get(config: LoginParams, force: Boolean): Deferred<UserData> = GlobalScope.async {
        callWrapper.callOrReinitOnHttp404 {
            dependencies.getUserDataLogic.get(config, force)
        }
    }

    override fun unpack(token: String, maxExpirationSeconds: Long): Deferred<UserData> = GlobalScope.async {
        callWrapper.callOrReinitOnHttp404 {
            dependencies.jwtDecoderService.decode(token, maxExpirationSeconds, null)
        }
    }
}
