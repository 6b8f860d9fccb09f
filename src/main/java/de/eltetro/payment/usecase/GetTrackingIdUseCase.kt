/*
 * Reads the connector's tracking id on each call, with no caching or validation.
 */
package de.eltetro.payment.usecase

import com.prirovan.connector.sdk.C1Connector
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTrackingIdUseCase @Inject constructor(private val c1Connector: C1Connector) {

    fun execute(): String = c1Connector.trackingId
}
