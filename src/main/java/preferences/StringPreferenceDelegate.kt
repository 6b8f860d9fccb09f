package preferences

import de.eltetro.sso.data.SharedPreferencesProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A String property stored in the owner's shared preferences under key; setting null removes
 * the entry, so the default shows again.
 */
class StringPreferenceDelegate(
    private val defaultValue: String?,
    private val key: String
) : ReadWriteProperty<SharedPreferencesProvider, String?> {

    /**
     * The default is returned only while no entry is stored under the key.
     */
    override fun getValue(thisRef: SharedPreferencesProvider, property: KProperty<*>): String? =
        thisRef.prefs.getString(key, defaultValue)

    override fun setValue(thisRef: SharedPreferencesProvider, property: KProperty<*>, value: String?) {
        if (value == null) {
            // apply writes to disk in the background, while the in-memory value changes at once.
            thisRef.prefs.edit().remove(key).apply()
        } else {
            thisRef.prefs.edit().putString(key, value).apply()
        }
    }
}
