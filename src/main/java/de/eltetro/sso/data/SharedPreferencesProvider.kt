package de.eltetro.sso.data

import android.content.SharedPreferences

/**
 * Holds the shared preferences that the preference delegates read and write.
 */
interface SharedPreferencesProvider {
    /**
     * The delegates read and write through this one instance, so all their keys share its file.
     */
    val prefs: SharedPreferences
}
