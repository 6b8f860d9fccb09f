/*
 * Holds the answer to an account request as five public final fields, all set once by the
 * constructor and read directly by callers; nothing is checked or derived here.
 */
package request;

import android.os.IBinder;

import app.task.StatusPendingResult;

/**
 * The answer to an account request: the account accessor, the connection outcome and two flags.
 */
public final class ResultWrapper {
    public final int versionCode;
    public final IBinder accountAccessor;
    public final StatusPendingResult connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    /**
     * Stores each argument as given, so a null accessor or connection result is accepted and kept.
     */
    public ResultWrapper(final int versionCode, final IBinder accountAccessor,
            final StatusPendingResult connectionResult, final boolean saveDefaultAccount,
            final boolean fromCrossClientAuth) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }
}
