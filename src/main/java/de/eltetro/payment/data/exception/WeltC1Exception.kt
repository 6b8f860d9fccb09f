/*
 * Base exception for the payment library, plus shared instances for fixed error cases and a
 * factory for in-app setup failures.
 */
package de.eltetro.payment.data.exception

open class WeltC1Exception(message: String? = null, cause: Throwable? = null)
    : Exception(message, cause)

/**
 * Each of these is one shared instance, so its stack trace shows where it was created, not where
 * thrown.
 */
val notInitializedException = WeltC1Exception("C1 not initialized")
val deviceRegistrationCanceled = WeltC1Exception("Device registration canceled")
val errorRegisteringDevice = WeltC1Exception("Error in onSuccess while c1Connector.registerDeviceForService, unknown reason")
val failedToGetTrackingId = WeltC1Exception("Failed to get trackingId due to unknown reason")
val errorMigratingExtraData = WeltC1Exception("Error in onSuccess while c1Connector.migrateJsonData, unknown reason")
val extraDataMigrationCanceled = WeltC1Exception("Extra data migration canceled")
/**
 * Builds a new exception on each call, putting the error code and message into its text.
 */
fun FailedToInitInAppPurchases(error: Int, message: String?) = WeltC1Exception("Failed to initialize InApp purchases $error $message")
