package app.auth;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A simple representation of the user data derived from the session state.
 */
public final class UserData {

    /**
     * Was the session identified as member or guest?
     */
    public final boolean isLoggedIn;

    /**
     * Does the user possess a valid (=active) subscription?
     */
    public final boolean hasValidSubscription;

    /**
     * Does the user possess a valid epaper subscription?
     */
    public final boolean hasValidEPaperSubscription;

    /**
     * Only available for members.
     */
    public final String ssoId;

    /**
     * The user's display name.
     * Empty if the session is not logged in.
     */
    public final String userName;

    /**
     * The expiry date of the user's subscription.
     */
    public final long expireDate;

    /**
     * The entitlements the user possesses.
     */
    public final List<String> entitlements;

    /**
     * Only available for members.
     */
    public final String jwt;

    /**
     * Only available for members.
     */
    public final String jaId;

    /**
     * The member's active products.
     */
    public final List<String> activeProducts;

    /**
     * Only entitlements is checked for null; every other reference may be null, as EMPTY passes
     * null for the strings and activeProducts.
     */
    public UserData(boolean isLoggedIn,
                    boolean hasValidSubscription,
                    boolean hasValidEPaperSubscription,
                    String ssoId,
                    String userName,
                    long expireDate,
                    List<String> entitlements,
                    String jwt,
                    String jaId,
                    List<String> activeProducts) {
        // Throws before any field is set if entitlements is null, so equals and hashCode can use
        // entitlements without a null check.
        Intrinsics.checkNotNullParameter(entitlements, "entitlements");

        this.isLoggedIn = isLoggedIn;
        this.hasValidSubscription = hasValidSubscription;
        this.hasValidEPaperSubscription = hasValidEPaperSubscription;
        this.ssoId = ssoId;
        this.userName = userName;
        this.expireDate = expireDate;
        this.entitlements = entitlements;
        this.jwt = jwt;
        this.jaId = jaId;
        this.activeProducts = activeProducts;
    }

    /**
     * Compares every field in order, including jwt, so two snapshots that differ only in the token
     * are not equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserData)) return false;
        UserData that = (UserData) other;
        if (this.isLoggedIn != that.isLoggedIn) return false;
        if (this.hasValidSubscription != that.hasValidSubscription) return false;
        if (this.hasValidEPaperSubscription != that.hasValidEPaperSubscription) return false;
        if (!Intrinsics.areEqual(this.ssoId, that.ssoId)) return false;
        if (!Intrinsics.areEqual(this.userName, that.userName)) return false;
        if (this.expireDate != that.expireDate) return false;
        if (!Intrinsics.areEqual(this.entitlements, that.entitlements)) return false;
        if (!Intrinsics.areEqual(this.jwt, that.jwt)) return false;
        if (!Intrinsics.areEqual(this.jaId, that.jaId)) return false;
        if (!Intrinsics.areEqual(this.activeProducts, that.activeProducts)) return false;
        return true;
    }

    /**
     * Keeps the equals contract: nullable references count as 0, and the long is folded as high
     * word XOR low word, the same as Long.hashCode.
     */
    @Override
    public final int hashCode() {
        int result = this.isLoggedIn ? 1 : 0;
        result = 31 * result + (this.hasValidSubscription ? 1 : 0);
        result = 31 * result + (this.hasValidEPaperSubscription ? 1 : 0);
        String sso = this.ssoId;
        result = 31 * result + (sso == null ? 0 : sso.hashCode());
        String user = this.userName;
        result = 31 * result + (user == null ? 0 : user.hashCode());
        // For example, expireDate 0x1_00000001 folds to 1 ^ 1 = 0.
        result = 31 * result + (int)(this.expireDate ^ (this.expireDate >>> 32));
        result = 31 * result + this.entitlements.hashCode();
        String jwt = this.jwt;
        result = 31 * result + (jwt == null ? 0 : jwt.hashCode());
        String ja = this.jaId;
        result = 31 * result + (ja == null ? 0 : ja.hashCode());
        List<String> active = this.activeProducts;
        result = 31 * result + (active == null ? 0 : active.hashCode());
        return result;
    }

    /**
     * All fields except jwt are printed as they are, so ssoId, userName and jaId still show up
     * wherever this string is logged.
     */
    @Override
    public final String toString() {
        // the token is a secret and must not end up in logs
        return "UserData(" +
                "isLoggedIn=" + this.isLoggedIn + ", " +
                "hasValidSubscription=" + this.hasValidSubscription + ", " +
                "hasValidEPaperSubscription=" + this.hasValidEPaperSubscription + ", " +
                "ssoId=" + this.ssoId + ", " +
                "userName=" + this.userName + ", " +
                "expireDate=" + this.expireDate + ", " +
                "entitlements=" + this.entitlements + ", " +
                "jwt=" + (this.jwt == null ? null : "<redacted>") + ", " +
                "jaId=" + this.jaId + ", " +
                "activeProducts=" + this.activeProducts + ")";
    }
}
