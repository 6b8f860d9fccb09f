// Stand-in for the Sourcepoint GDPR consent library's consent store (com.sourcepoint.gdpr_cmplibrary.StoreClient): keeps the user's choice in the shared preferences.
package com.sourcepoint.gdpr_cmplibrary;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public final class StoreClient {
    static final String CONSENT_KEY = "sp.gdpr.userConsent";

    private StoreClient() {
    }

    /** The stored consent, or a consent without a choice when none is stored. */
    public static GDPRUserConsent getUserConsent(SharedPreferences preferences) throws JSONException {
        String stored = preferences.getString(CONSENT_KEY, null);
        if (stored == null) {
            return new GDPRUserConsent();
        }
        return GDPRUserConsent.fromJson(new JSONObject(stored));
    }

    static void setUserConsent(SharedPreferences preferences, GDPRUserConsent consent) {
        try {
            preferences.edit().putString(CONSENT_KEY, consent.toJson().toString()).apply();
        } catch (JSONException e) {
            throw new ConsentLibException("Could not store the consent", e);
        }
    }

    public static void clearUserConsent(SharedPreferences preferences) {
        preferences.edit().remove(CONSENT_KEY).apply();
    }
}
