/*
 * Adapts WeltJwtImpl to RxJava: each call builds a cold Single or Completable that, when
 * subscribed, runs the matching operation in a coroutine on Dispatchers.Default and delivers its
 * awaited result or thrown error.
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

import io.reactivex.Completable
import io.reactivex.Single

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

class WeltJwtRxImpl(variant: Variant, clientName: String, base64Tools: Base64Tools = Base64ToolsImpl(), logger: Logger = LoggerImpl(variant.log), externalStore: ExternalStore = inMemoryExternalStore) : WeltJwtRx {

    /**
     * One shared delegate built from the constructor arguments, so every Rx call works against the
     * same state and store.
     */
    private val impl = WeltJwtImpl(variant, clientName, base64Tools, logger, externalStore)

    override fun get(config: LoginParams, refresh: Boolean): Single<UserData> {

        return rxSingle(Dispatchers.Default) {
            // Each subscription starts a new coroutine, so subscribing twice calls impl.get twice.
            impl.get(config, refresh).await()
        }
    }

    override fun init(enabled: Boolean): Completable {
        return rxCompletable(Dispatchers.Default) {
            // Completes once impl.init returns.
            impl.init(enabled)
        }
    }

    override fun unpack(token: String): Single<UserData> {
        return rxSingle(Dispatchers.Default) {
            impl.unpack(token).await()
        }
    }
}
