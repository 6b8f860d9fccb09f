// Stand-in for the Sourcepoint consent library's helpers (com.sourcepoint.cmplibrary.util.SpUtils) and its consent store.
package com.sourcepoint.cmplibrary.util

import android.content.Context
import android.content.SharedPreferences
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.model.exposed.SPGDPRConsent
import org.json.JSONArray
import org.json.JSONObject

object SpUtils {
    /** The consents kept from the user's last choice. */
    @JvmStatic
    fun userConsents(context: Context): SPConsents = ConsentStore.load(context)
}

/** Keeps the user's choice and the grants one by one in the default shared preferences. */
internal object ConsentStore {
    const val CHOICE_NONE = GDPRConsent.CHOICE_NONE
    const val CHOICE_ACCEPT_ALL = GDPRConsent.CHOICE_ACCEPT_ALL
    const val CHOICE_REJECT_ALL = GDPRConsent.CHOICE_REJECT_ALL
    private const val KEY = "sp.cmp.consents"

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    private fun read(context: Context): GDPRConsent {
        val stored = preferences(context).getString(KEY, null) ?: return GDPRConsent(CHOICE_NONE, emptySet(), emptySet())
        val json = JSONObject(stored)
        return GDPRConsent(json.getInt("choice"), strings(json.optJSONArray("vendors")), strings(json.optJSONArray("categories")))
    }

    private fun strings(array: JSONArray?): Set<String> =
        if (array == null) emptySet() else (0 until array.length()).map { array.getString(it) }.toSet()

    private fun write(context: Context, consent: GDPRConsent): SPConsents {
        val json = JSONObject()
            .put("choice", consent.choice)
            .put("vendors", JSONArray(consent.acceptedVendors))
            .put("categories", JSONArray(consent.acceptedCategories))
        preferences(context).edit().putString(KEY, json.toString()).apply()
        return SPConsents(SPGDPRConsent(consent))
    }

    fun load(context: Context): SPConsents = SPConsents(SPGDPRConsent(read(context)))

    fun choice(context: Context): Int = read(context).choice

    fun hasChoice(context: Context): Boolean = choice(context) != CHOICE_NONE

    fun setChoice(context: Context, choice: Int): SPConsents {
        val old = read(context)
        return write(context, GDPRConsent(choice, old.acceptedVendors, old.acceptedCategories))
    }

    fun addGrants(context: Context, vendors: Collection<String>, categories: Collection<String>): SPConsents {
        val old = read(context)
        return write(context, GDPRConsent(old.choice, old.acceptedVendors + vendors, old.acceptedCategories + categories))
    }
}
