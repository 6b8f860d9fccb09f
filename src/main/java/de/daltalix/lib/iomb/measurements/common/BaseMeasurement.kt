/*
 * Base class for tagged measurements that keeps a dispatch error count and the latest dispatch
 * error, both open to tests.
 */
package de.daltalix.lib.iomb.measurements.common

import androidx.annotation.VisibleForTesting
import io.reactivex.rxjava3.plugins.RxJavaPlugins

import errorhandling.RxErrorHandler

abstract class BaseMeasurement(val tag: String) : MeasurementInternal {

    /**
     * Runs for every new instance and replaces RxJava's process-wide error handler each time.
     */
    init {
        RxJavaPlugins.setErrorHandler(RxErrorHandler.INSTANCE)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var dispatchErrorCount = 0

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var lastDispatchError: Throwable? = null
}
