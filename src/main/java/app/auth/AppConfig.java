package app.auth;

/**
 * What the subscription check asks the session service before it goes online.
 */
public interface AppConfig {

    /** Whether the cached user data decides the check: true while the device is offline. */
    boolean isEnabled();

    /** The user data last known, or null when there is none. */
    UserData getCachedUserData();
}
