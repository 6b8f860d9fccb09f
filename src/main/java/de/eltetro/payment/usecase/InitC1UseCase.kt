/*
 * Registers the device for the configured service and suspends until the SDK callback delivers a
 * tracking id, turning the callback API into one suspend call. It succeeds only on an OK status
 * with a non-null tracking id. Any other result, a cancellation or a failure resumes the coroutine
 * with an exception, and execute rethrows that exception to its caller.
 */
package de.eltetro.payment.usecase

import com.prirovan.connector.sdk.C1Connector
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorTrackingIdResponse
import com.prirovan.connector.sdk.remoting.ApiResponseStatus
import com.prirovan.connector.sdk.remoting.WebServiceCallback
import de.eltetro.payment.Log
import de.eltetro.payment.data.AppConfig
import de.eltetro.payment.data.exception.WeltC1Exception
import de.eltetro.payment.data.exception.deviceRegistrationCanceled
import de.eltetro.payment.data.exception.errorRegisteringDevice
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class InitC1UseCase @Inject constructor(private val c1Connector: C1Connector, private val log: Log) {

    suspend fun execute(appConfig: AppConfig): String {
        log.debug("Running InitC1UseCase")

        val serviceId = appConfig.serviceId

        // Each callback resumes the continuation once; if the SDK invoked a second callback for
        // the same call, resuming again would throw IllegalStateException.
        val trackingId = suspendCoroutine<String> { continuation ->
            // Register the device for the service; the callback delivers the tracking id
            log.debug("Executing c1Connector.registerDeviceForService serviceId=$serviceId, campaignId = ")
            val campaignId = ""
            c1Connector.registerDeviceForService(serviceId, campaignId, object :
                WebServiceCallback<C1ConnectorTrackingIdResponse> {
                override fun onCancel() {
                    log.error("c1Connector.registerDeviceForService onCancel")
                    // Cancellation surfaces as deviceRegistrationCanceled, distinct from the
                    // generic registration error and from wrapped SDK failures.
                    continuation.resumeWithException(deviceRegistrationCanceled)
                }

                override fun onSuccess(
                    apiResponseStatus: ApiResponseStatus?,
                    trackingIdResponse: C1ConnectorTrackingIdResponse?
                ) {
                    log.debug("c1Connector.registerDeviceForService onSuccess $apiResponseStatus, trackingIdResponse $trackingIdResponse")

                    // Both checks are needed: a non-OK status, an OK status with a null tracking
                    // id, or a null response object all take the failure branch.
                    if (apiResponseStatus == ApiResponseStatus.OK && trackingIdResponse?.tracking_id != null) {

                        log.debug("c1Connector.registerDeviceForService onSuccess, returning with ${trackingIdResponse.tracking_id}")
                        continuation.resume(trackingIdResponse.tracking_id)
                    } else {
                        log.error("c1Connector.registerDeviceForService $apiResponseStatus, no trackingId in response, failure")
                        continuation.resumeWithException(errorRegisteringDevice)
                    }
                }

                override fun onFailure(exception: Exception?) {
                    log.error("c1Connector.registerDeviceForService onFailure $exception")
                    exception?.printStackTrace()
                    // Wraps the possibly null SDK exception so callers always get a non-null error
                    // with the original as its cause; for a null exception, toString yields "null"
                    // as the message.
                    continuation.resumeWithException(WeltC1Exception(exception.toString(), exception))
                }
            })
        }
        log.debug("InitC1UseCase success")

        return trackingId
    }
}
