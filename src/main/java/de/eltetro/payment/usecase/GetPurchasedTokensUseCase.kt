/*
 * Returns the purchase token of each item the SDK's purchase controller reports, and throws
 * NullPointerException when the connector has no purchase controller.
 */
package de.eltetro.payment.usecase

import com.prirovan.connector.sdk.C1Connector
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetPurchasedTokensUseCase @Inject constructor(private val c1Connector: C1Connector) {

    fun execute(): List<CharSequence> =
        c1Connector.purchaseController!!.queryPurchasedItems().values.map { it.purchaseToken }
}
