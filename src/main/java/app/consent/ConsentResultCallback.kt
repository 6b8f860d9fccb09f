package app.consent

import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting coroutine with the consents the library reports. kind tells the callers
 * apart: 0 ConsentLoadCoroutine, 1 GrantConsentCoroutine.
 */
class ConsentResultCallback(
    private val continuation: Continuation<Any?>,
    private val kind: Int
) : (SPConsents?) -> Unit {

    override fun invoke(consents: SPConsents?) {
        // Resuming a continuation twice throws, so the library must call this once per wait; null
        // consents resume with null.
        continuation.resume(consents)
    }

    override fun toString(): String = "ConsentResultCallback(kind=$kind)"
}
