/*
 * Completion callback for a WebView cookie operation: when it reports, it logs the migration-done
 * message, clears every entry in the store's SharedPreferences and resumes the waiting coroutine
 * with Unit.
 */
package app.auth;

import android.content.SharedPreferences;
import android.webkit.ValueCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CookieClearCallback implements ValueCallback<Boolean> {
    public final SsoSessionStore store;
    public final Continuation continuation;

    public CookieClearCallback(SsoSessionStore ssoSessionStore, Continuation safeContinuation) {
        this.store = ssoSessionStore;
        this.continuation = safeContinuation;
    }

    @Override
    public final void onReceiveValue(Boolean obj) {
        // The Boolean result is not consulted; preferences are cleared whatever it says.
        Boolean ignore = (Boolean) obj;
        SsoSessionStore.logger.getLogger().info(LogMessage.MIGRATION_DONE);
        SharedPreferences.Editor edit = store.prefs.edit();
        edit.clear();
        // apply writes to disk asynchronously, so the resume below does not wait for the write.
        edit.apply();
        Unit unit = Unit.INSTANCE;
        continuation.resumeWith(unit);
    }
}
