/*
 * Holds string constants; as interface fields they are implicitly public, static and final.
 */
package de.minetor.hd;

public interface Constants {
    String INTERNAL_APPASSETS_DOMAIN = "https://appassets.androidplatform.net";
    String PREF_FIRST_APP_START = "first_app_start";
    String EMPTY_STRING = "";
}
