/*
 * Fixed set of lazy log-message suppliers: each constant carries a message id and invoke returns
 * the matching text. A logger that takes a Function0, such as the one in SsoSessionStore, can call
 * it just when it needs the text.
 */
package app.auth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogMessage extends Lambda implements Function0 {

    /**
     * Every constant passes arity 0, matching Function0; the second argument is the id that invoke
     * switches on.
     */
    public static final LogMessage MIGRATION_START = new LogMessage(0, 0);
    public static final LogMessage MIGRATION_DONE = new LogMessage(0, 1);
    public static final LogMessage IGNORED_PURCHASE_CANCEL = new LogMessage(0, 2);
    public static final LogMessage EMERGENCY_ACCESS = new LogMessage(0, 3);
    public static final LogMessage ON_DESTROY = new LogMessage(0, 4);
    public static final LogMessage CACHED_USER_DATA = new LogMessage(0, 5);
    public static final LogMessage LOGIN = new LogMessage(0, 6);
    public static final LogMessage LOGOUT = new LogMessage(0, 7);
    public static final LogMessage REGISTER = new LogMessage(0, 8);
    public static final LogMessage SAVE_BRAZE_SUBSCRIPTION_STATUS = new LogMessage(0, 9);
    public static final LogMessage USER_DATA = new LogMessage(0, 10);
    public final int messageId;

    public LogMessage(int arity, int messageId) {
        super(arity);
        this.messageId = messageId;
    }

    @Override
    public final Object invoke() {
        // Ids 0 through 9 map to their own texts; any other id, including 10 for USER_DATA, falls
        // to the default and yields "userData".
        switch (this.messageId) {
            case 0:
                // Ids 0 and 1 describe the start and the completion of moving the session from
                // SharedPreferences into the cookie store; CookieClearCallback logs id 1 once it
                // clears the preferences.
                return "SSO_KEY_REFRESH_TOKEN and SSO_KEY_TICKET_ID are present. Migrating Acme SSO session (SharedPreferences) to WhoAmI4Droid (CookieStore)...";
            case 1:
                return "Successfully migrated session from Acme SSO session (SharedPreferences) to WhoAmI4Droid (CookieStore).";
            case 2:
                return "Ignored purchase failure due to cancellation";
            case 3:
                return "Emergency switch is active, allowing access to everything";
            case 4:
                return "onDestroy";
            case 5:
                return "cachedUserData";
            case 6:
                return "login";
            case 7:
                return "logout";
            case 8:
                return "register";
            case 9:
                return "saveBrazeSubscriptionStatus";
            default:
                return "userData";
        }
    }
}
