/*
 * Holds the inputs for creating or refreshing a session: an optional cookie string, a
 * SessionResult named receiptsOutcome, and a LoginState. Together they form a value compared field
 * by field.
 */
package app.auth2;

import auth.session.LoginState;

import kotlin.jvm.internal.Intrinsics;

public final class CreateOrRefreshSession {
    public final String asrfCookie;
    public final SessionResult receiptsOutcome;
    public final LoginState loginConnect;

    public CreateOrRefreshSession(String asrfCookie, SessionResult receiptsOutcome, LoginState loginConnect) {
        super();
        // receiptsOutcome and loginConnect must be non-null. asrfCookie may be null, and both
        // equals and hashCode allow for that.
        Intrinsics.checkNotNullParameter(receiptsOutcome, "receiptsOutcome");
        Intrinsics.checkNotNullParameter(loginConnect, "loginConnect");
        this.asrfCookie = asrfCookie;
        this.receiptsOutcome = receiptsOutcome;
        this.loginConnect = loginConnect;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreateOrRefreshSession)) {
            return false;
        } else {
            CreateOrRefreshSession that = (CreateOrRefreshSession)other;
            if (!Intrinsics.areEqual(this.asrfCookie, that.asrfCookie)) {
                return false;
            } else if (!Intrinsics.areEqual(this.receiptsOutcome, that.receiptsOutcome)) {
                return false;
            } else {
                // loginConnect is matched by reference (==), not by equals.
                return this.loginConnect == that.loginConnect;
            }
        }
    }

    public int hashCode() {
        // A null cookie contributes 0. Example: cookie null, receiptsOutcome hash 5 and
        // loginConnect hash 7 give (0*31+5)*31+7 = 162.
        int result = 0;
        String cookie = this.asrfCookie;
        if (cookie != null) {
            result = cookie.hashCode();
        }

        result = (result * 31 + this.receiptsOutcome.hashCode()) * 31 + this.loginConnect.hashCode();
        return result;
    }

    public String toString() {
        return "CreateOrRefreshSession(asrfCookie=" + this.asrfCookie + ", receiptsOutcome=" + this.receiptsOutcome + ", loginConnect=" + this.loginConnect + ")";
    }
}
