// Stand-in for Kotlin intrinsics and kotlinx.serialization lookups under their renamed short name (y7.p).
package y7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializerOrNull

object p {
    /** The continuation wrapped by its context's dispatcher. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> u(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

    /** A coroutine of the suspending function with its receiver, not started yet. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(coroutine: Function2<Any?, Any?, Any?>, receiver: Any?, completion: Continuation<*>): Continuation<Unit> =
        (coroutine as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion as Continuation<Any?>)

    /** The serializer of the type in the module, or null when there is none; failOnMissing is not used here. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun F(module: SerializersModule, type: KType, failOnMissing: Boolean): KSerializer<Any?>? = module.serializerOrNull(type)
}
