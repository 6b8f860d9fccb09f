package cmp

import android.util.Log
import android.view.View
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The consent library's client for calls that show no message (custom consents, reject-all): every
 * consent the library reports goes into [consentsFlow]; the library is disposed when it is done.
 */
open class ConsentClient(private val consentsFlow: MutableStateFlow<SPConsents?>) : SpClient {

    /** Set by the caller right after the library is built, before any request starts. */
    @JvmField
    var consentLib: SpConsentLib? = null

    override fun onUIReady(view: View) {
        Log.d(TAG, "onUIReady: $view")
    }

    override fun onUIFinished(view: View) {
        Log.d(TAG, "onUIFinished: $view")
    }

    override fun onAction(view: View, consentAction: ConsentAction): ConsentAction = consentAction

    override fun onConsentReady(consent: SPConsents) {
        consentsFlow.value = consent
    }

    override fun onError(error: Throwable) {
        Log.w(TAG, "Consent library error: ${error.message}", error)
    }

    override fun onSpFinished(sPConsents: SPConsents) {
        consentLib?.dispose()
    }

    companion object {
        private const val TAG = "ConsentClient"
    }
}
