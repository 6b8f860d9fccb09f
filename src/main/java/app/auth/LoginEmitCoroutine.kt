/*
 * Bridges the suspending startPurchase into an RxJava Emitter. The resulting UserData is emitted
 * once and the stream completed, while any Exception from the purchase, onNext or onComplete goes
 * to onError instead.
 */
package app.auth

import android.app.Activity
import io.reactivex.Emitter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoginEmitCoroutine(
    private val manager: EpaperSessionManager,
    private val activity: Activity,
    private val loginSource: String,
    private val emitter: Emitter<UserData>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val userData: UserData = manager.startPurchase(activity, loginSource)
            emitter.onNext(userData)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
