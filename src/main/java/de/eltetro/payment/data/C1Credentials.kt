/*
 * Key and secret pair supplied to initialize along with AppConfig.
 */
package de.eltetro.payment.data

data class C1Credentials(val key: String, val secret: String)
