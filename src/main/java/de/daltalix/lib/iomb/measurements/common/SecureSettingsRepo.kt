/*
 * Reads the device's ANDROID_ID from secure settings through the injected Context's content
 * resolver, then caches it in this instance after the first call.
 */
package de.daltalix.lib.iomb.measurements.common

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@SuppressLint("HardwareIds")
internal class SecureSettingsRepo @Inject constructor(private val context: Context) {

    fun getAndroidId(): String = androidIdLazy.value
    private val androidIdLazy = lazy(AndroidIdSupplier())
    private inner class AndroidIdSupplier : () -> String {
        override fun invoke(): String =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
