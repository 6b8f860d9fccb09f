package de.minetor.hd.common.network

/**
 * A NoConnectionException to send to the UI to indicate an IO error occurred because of a missing connection.
 */
internal class NoConnectionException @JvmOverloads constructor(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
