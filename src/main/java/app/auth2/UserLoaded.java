/*
 * Holds a loaded user's info as a value type: two instances are equal exactly when their user info
 * is equal, and the hash and text form come from the user info alone.
 */
package app.auth2;

import net.session.UserInfo;

import kotlin.jvm.internal.Intrinsics;

public final class UserLoaded {
    public final UserInfo userInfo;

    public UserLoaded(UserInfo userInfo) {
        super();
        // A null user info throws here, so hashCode and toString can read the field without a null
        // check.
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        this.userInfo = userInfo;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserLoaded)) {
            return false;
        } else {
            UserLoaded that = (UserLoaded)other;
            return Intrinsics.areEqual(this.userInfo, that.userInfo);
        }
    }

    public int hashCode() {
        return this.userInfo.hashCode();
    }

    public String toString() {
        return "UserLoaded(userInfo=" + this.userInfo + ")";
    }
}
