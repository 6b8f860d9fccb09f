package request;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * A request made on behalf of an account, with the signed-in account when there is one.
 */
public final class AccountRequest {
    public final int versionCode;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    /**
     * All four fields are final and set only here, so a request never changes after it is built.
     */
    public AccountRequest(final int versionCode, final Account account, final int sessionId,
            final GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }
}
