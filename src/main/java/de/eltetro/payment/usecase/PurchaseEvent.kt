/*
 * Purchase outcome events: only Success exists, and failures arrive as the channel's close cause.
 */
package de.eltetro.payment.usecase

sealed class PurchaseEvent {
    object Success : PurchaseEvent()
}
