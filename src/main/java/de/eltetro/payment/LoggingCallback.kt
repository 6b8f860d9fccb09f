/*
 * Callback for tracking-id responses that logs the returned tracking_id on success, inheriting the
 * cancel and failure logging.
 */
package de.eltetro.payment

import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorTrackingIdResponse
import com.prirovan.connector.sdk.remoting.ApiResponseStatus

internal open class LoggingCallback(method: String) : GenericLoggingCallback<C1ConnectorTrackingIdResponse>(method) {

    override fun onSuccess(apiResponseStatus: ApiResponseStatus?, response: C1ConnectorTrackingIdResponse?) {
        // A null response logs the text null instead of throwing.
        log.info("$method() - onSuccess : trackingId ${response?.tracking_id}")
    }
}
