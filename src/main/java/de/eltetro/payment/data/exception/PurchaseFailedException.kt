/*
 * Purchase error that keeps its numeric code readable for callers.
 */
package de.eltetro.payment.data.exception

class PurchaseFailedException(val code: Int, message: String?)
    : WeltC1Exception("Purchase failed, code = $code, message = $message")
