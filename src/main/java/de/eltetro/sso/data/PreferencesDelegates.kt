/*
 * Creates String preference delegates for SharedPreferencesProvider properties, defaulting to an
 * empty string unless another default is given.
 */
package de.eltetro.sso.data

import kotlin.properties.ReadWriteProperty

import preferences.StringPreferenceDelegate

object PreferencesDelegates {
    fun string(
        defaultValue: String? = "",
        key: String
    ): ReadWriteProperty<SharedPreferencesProvider, String?> {
        return StringPreferenceDelegate(defaultValue, key)
    }
}
