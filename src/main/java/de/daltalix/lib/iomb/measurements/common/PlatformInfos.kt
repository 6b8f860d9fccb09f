/*
 * Builds device description strings from android.os.Build: a comma-joined fingerprint of six
 * hardware and product fields, and the OS release name, each computed once on first request and
 * then reused.
 */
package de.daltalix.lib.iomb.measurements.common

import android.os.Build
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class PlatformInfos @Inject constructor() {

    fun getFingerPrint(): String = fingerPrintLazy.value
    private val fingerPrintLazy = lazy(FingerPrintSupplier)
    private object FingerPrintSupplier : () -> String {
        override fun invoke(): String {
            // Locale.US keeps the output independent of the device locale; the fields are joined
            // without escaping.
            return String.format(
                Locale.US,
                "%s,%s,%s,%s,%s,%s",
                Build.MANUFACTURER,
                Build.MODEL,
                Build.DEVICE,
                Build.BRAND,
                Build.HARDWARE,
                Build.PRODUCT,
            )
        }
    }

    fun getOsVersion(): String = osVersionLazy.value
    private val osVersionLazy = lazy(OsVersionSupplier)
    private object OsVersionSupplier : () -> String {
        override fun invoke(): String = Build.VERSION.RELEASE
    }
}
