/*
 * Carries the parts of an SDK initialization result that subscribers to the init channel need.
 */
package de.eltetro.payment.usecase

data class InitializeResponse (
    val success: Boolean,
    val purchaseStateUpdated: Boolean,
    val productCount: Int
)
