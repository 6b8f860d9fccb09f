/*
 * SubscriptionResult carrying a required token string plus optional token data, user info and
 * active product list. All four fields take part in equals, hashCode and toString, and only token
 * is null-checked.
 */
package app.auth2;

import app.jwt.TokenData;

import net.session.UserInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MemberState extends SubscriptionResult {
    public final String token;
    public final TokenData tokenData;
    public final UserInfo userInfo;
    public final List activeProducts;

    public MemberState(String token, TokenData tokenData, UserInfo userInfo, List activeProducts) {
        super();
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.tokenData = tokenData;
        this.userInfo = userInfo;
        this.activeProducts = activeProducts;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MemberState)) {
            return false;
        } else {
            MemberState that = (MemberState)other;
            if (!Intrinsics.areEqual(this.token, that.token)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tokenData, that.tokenData)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userInfo, that.userInfo)) {
                return false;
            } else {
                // The last comparison returns directly. areEqual treats two null product lists as
                // equal.
                return Intrinsics.areEqual(this.activeProducts, that.activeProducts);
            }
        }
    }

    public int hashCode() {
        int tokenHash = this.token.hashCode();
        TokenData tokenData = this.tokenData;
        int activeProductsHash = 0;
        int result;
        if (tokenData == null) {
            result = 0;
        } else {
            result = tokenData.hashCode();
        }

        // A null tokenData contributes 0 before the token hash is folded in.
        result = (tokenHash * 31 + result) * 31;
        UserInfo userInfo = this.userInfo;
        if (userInfo == null) {
            // Multiplying alone here is the same as adding a 0 hash first. Example: token hash 1
            // with the other three fields null gives (1*31+0)*31 = 961, then 961*31 = 29791, plus
            // 0 for products.
            result *= 31;
        } else {
            result = (result + userInfo.hashCode()) * 31;
        }

        List activeProducts = this.activeProducts;
        if (activeProducts != null) {
            activeProductsHash = activeProducts.hashCode();
        }

        return result + activeProductsHash;
    }

    public String toString() {
        // The label is "Member", not the class name, so logs show Member(token=...).
        return "Member(token=" + this.token + ", tokenData=" + this.tokenData + ", userInfo=" + this.userInfo + ", activeProducts=" + this.activeProducts + ")";
    }
}
