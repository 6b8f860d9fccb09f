/*
 * Bundles the asid string with optional TokenData and UserInfo. They form an immutable value with
 * field-by-field equality and hashing.
 */
package app.auth2;

import app.jwt.TokenData;

import net.session.UserInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ParsedTokenRefresh {
    public final String asid;
    public final TokenData tokenData;
    public final UserInfo userInfo;

    public ParsedTokenRefresh(String asid, TokenData tokenData, UserInfo userInfo) {
        super();
        // asid is required. tokenData and userInfo may be null, and equals and hashCode both
        // handle that.
        Intrinsics.checkNotNullParameter(asid, "asid");
        this.asid = asid;
        this.tokenData = tokenData;
        this.userInfo = userInfo;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParsedTokenRefresh)) {
            return false;
        } else {
            ParsedTokenRefresh that = (ParsedTokenRefresh)other;
            if (!Intrinsics.areEqual(this.asid, that.asid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tokenData, that.tokenData)) {
                return false;
            } else {
                // The userInfo comparison closes the chain; null on both sides counts as equal.
                return Intrinsics.areEqual(this.userInfo, that.userInfo);
            }
        }
    }

    public int hashCode() {
        int asidHash = this.asid.hashCode();
        TokenData tokenData = this.tokenData;
        int userInfoHash = 0;
        int result;
        if (tokenData == null) {
            result = 0;
        } else {
            result = tokenData.hashCode();
        }

        // Example: asid "a" (hash 97) with both other fields null gives (97*31+0)*31 = 93217, plus
        // 0 for userInfo.
        result = (asidHash * 31 + result) * 31;
        UserInfo userInfo = this.userInfo;
        if (userInfo != null) {
            userInfoHash = userInfo.hashCode();
        }

        return result + userInfoHash;
    }

    public String toString() {
        // The text label is "ParseTokenRefreshUserInfo", not the class name, so search the logs
        // for that string.
        return "ParseTokenRefreshUserInfo(asid=" + this.asid + ", tokenData=" + this.tokenData + ", userInfo=" + this.userInfo + ")";
    }
}
