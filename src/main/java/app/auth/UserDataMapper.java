package app.auth;

import kotlin.NoWhenBranchMatchedException;
import app.jwt.TokenData;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import net.session.UserInfo;
import app.auth2.GuestState;
import app.auth2.MemberState;
import app.auth2.SubscriptionResult;

/**
 * Mapping session-specific data structures to a simplified [UserData] result.
 */
public abstract class UserDataMapper {

    /**
     * Shared result for guests and for members without token data: every flag false, expireDate 0,
     * an empty entitlements list, and null for everything else.
     */
    public static final UserData EMPTY = new UserData(
            false,
            false,
            false,
            null,
            null,
            0L,
            EmptyList.INSTANCE,
            null,
            null,
            null);

    /**
     * Map a [SubscriptionResult] to a [UserData] result.
     * Returns [EMPTY] for guests and for members without token data.
     */
    public static final UserData toUserData(SubscriptionResult subscriptionResult) {
        // The parameter name "<this>" marks this as a Kotlin extension receiver; a null argument
        // throws before the type checks.
        Intrinsics.checkNotNullParameter(subscriptionResult, "<this>");

        if (subscriptionResult instanceof GuestState) {
            return EMPTY;
        }

        if (subscriptionResult instanceof MemberState) {
            MemberState memberState = (MemberState) subscriptionResult;
            TokenData tokenData = memberState.tokenData;

            // A member with no token data is mapped to the same value as a guest.
            if (tokenData == null) {
                return EMPTY;
            }

            // True as soon as one entitlement is in subscriptionProductIds or epaperProductIds; an
            // empty list gives false. The products the store says the device owns count as well.
            List<String> owned = new java.util.ArrayList<>(tokenData.entitlements);
            if (memberState.activeProducts != null) owned.addAll(memberState.activeProducts);
            List<String> entitlements = owned;
            boolean hasValidSubscription = false;
            Iterator<String> iterator = entitlements.iterator();
            Object element;
            while (true) {
                if (iterator.hasNext()) {
                    element = iterator.next();
                    String entitlement = (String) element;
                    if (!EpaperSessionManager.WELT_EDITION_IDS.contains(entitlement)
                            && !EpaperSessionManager.WAMS_EPAPER_IDS.contains(entitlement)) {
                        // continue
                    } else {
                        hasValidSubscription = true;
                        break;
                    }
                } else {
                    hasValidSubscription = false;
                    break;
                }
            }

            // Checks only epaperProductIds, so an e-paper entitlement also makes
            // hasValidSubscription true, but not the other way round.
            entitlements = owned;
            boolean hasValidEPaperSubscription = false;
            iterator = entitlements.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    element = iterator.next();
                    String entitlement = (String) element;
                    if (!EpaperSessionManager.WAMS_EPAPER_IDS.contains(entitlement)) {
                        // continue
                    } else {
                        hasValidEPaperSubscription = true;
                        break;
                    }
                } else {
                    hasValidEPaperSubscription = false;
                    break;
                }
            }

            // Logged out gives "", logged in without userInfo gives null, and otherwise "first
            // last" joined by one space.
            String userName = null;
            if (tokenData.loggedIn) {
                UserInfo userInfo = memberState.userInfo;
                if (userInfo != null) {
                    userName = userInfo.firstName + " " + userInfo.lastName;
                }
            } else userName = "";

            return new UserData(
                    tokenData.loggedIn,
                    hasValidSubscription,
                    hasValidEPaperSubscription,
                    tokenData.ssoId,
                    userName,
                    tokenData.expiryTimeInSeconds,
                    tokenData.entitlements,
                    memberState.token,
                    tokenData.jaId,
                    memberState.activeProducts
            );
        }

        // Reached only when the result is neither GuestState nor MemberState.
        throw new NoWhenBranchMatchedException();
    }
}
