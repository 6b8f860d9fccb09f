/*
 * Lazy log text about a UserData: kind 0 gives the whole object's toString, which prints jwt only
 * as <redacted> or null, and any other kind gives just its entitlements list.
 */
package app.auth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserDataLogLambda extends Lambda implements Function0 {

    public final int kind;
    public final UserData userData;

    public UserDataLogLambda(int i, UserData userData) {
        super(0);
        this.kind = i;
        this.userData = userData;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Updated user data: " + this.userData;
            default:
                return "userEntitlements: " + this.userData.entitlements;
        }
    }
}
