/*
 * Base callback that logs cancellation and failure as errors tagged with the method name, leaving
 * onSuccess to subclasses.
 */
package de.eltetro.payment

import com.prirovan.connector.sdk.remoting.WebServiceCallback

abstract class GenericLoggingCallback<in T>(val method: String) : WebServiceCallback<T> {

    override fun onCancel() {
        log.error("$method() - onCancel")
    }

    override fun onFailure(e: Exception?) {
        log.error("$method() - onFailure, ex: ${e?.message}")
    }
}
