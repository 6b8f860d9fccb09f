package com.prirovan.connector.sdk.remoting

/**
 * Result of one web service call: exactly one of the three methods is called, on the main thread.
 * A callback for a type also takes the results of its subtypes.
 */
interface WebServiceCallback<in T> {
    /**
     * Either argument may be null, so a success can arrive with no status, no data or neither.
     */
    fun onSuccess(status: ApiResponseStatus?, data: T?)

    fun onFailure(e: Exception?)

    fun onCancel()
}
