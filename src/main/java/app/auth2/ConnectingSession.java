/*
 * Groups purchase tokens, parsed token data and a LoginState for one session-connection step. They
 * form an immutable value compared field by field.
 */
package app.auth2;

import app.jwt.TokenData;

import auth.session.LoginState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ConnectingSession {
    /**
     * A raw List. The constructor takes an ArrayList and stores that same reference, so later
     * changes to the caller's list show through here and in equals and hashCode.
     */
    public final List purchaseTokens;
    public final TokenData tokenData;
    public final LoginState loginConnect;

    public ConnectingSession(ArrayList purchaseTokens, TokenData tokenData, LoginState loginConnect) {
        super();
        // Only loginConnect is null-checked. purchaseTokens and tokenData are stored exactly as
        // given.
        Intrinsics.checkNotNullParameter(loginConnect, "loginConnect");
        this.purchaseTokens = purchaseTokens;
        this.tokenData = tokenData;
        this.loginConnect = loginConnect;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConnectingSession)) {
            return false;
        } else {
            ConnectingSession that = (ConnectingSession)other;
            if (!Intrinsics.areEqual(this.purchaseTokens, that.purchaseTokens)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tokenData, that.tokenData)) {
                return false;
            } else {
                // LoginState is compared by reference with ==, not equals, unlike the other two
                // fields.
                return this.loginConnect == that.loginConnect;
            }
        }
    }

    public int hashCode() {
        int result = this.purchaseTokens.hashCode();
        // A standard 31-multiplier chain over the fields in declaration order: tokens, then token
        // data, then login state.
        result = (result * 31 + this.tokenData.hashCode()) * 31 + this.loginConnect.hashCode();
        return result;
    }

    public String toString() {
        return "ConnectingSession(purchaseTokens=" + this.purchaseTokens + ", tokenData=" + this.tokenData + ", loginConnect=" + this.loginConnect + ")";
    }
}
