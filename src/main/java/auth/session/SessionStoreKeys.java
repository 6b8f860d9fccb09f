/*
 * Preference keys for session data. The store and remove lambdas in this package write and delete
 * values under them, so changing a key string leaves data saved under the old string unreachable.
 */
package auth.session;

import preferences.PreferenceKey;

/** Keys under which the session data is stored in the preferences. */
public abstract class SessionStoreKeys {
   public static final PreferenceKey TOKEN_DATA = new PreferenceKey("token_data");
   public static final PreferenceKey USER_INFO = new PreferenceKey("user_info");
   public static final PreferenceKey PURCHASE_TOKENS = new PreferenceKey("purchase_tokens");
   public static final PreferenceKey LOGIN_CONNECT = new PreferenceKey("login_connect");
   public static final PreferenceKey SSO_KEY_TICKET_ID = new PreferenceKey("sso_key_ticket_id");
}
