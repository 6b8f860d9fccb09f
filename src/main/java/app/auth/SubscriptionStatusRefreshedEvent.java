/*
 * Value object that wraps the UserData from a subscription status refresh; toString shows that
 * data.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionStatusRefreshedEvent {

    public final UserData userData;

    public SubscriptionStatusRefreshedEvent(UserData userData2) {
        this.userData = userData2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionStatusRefreshedEvent)) {
            return false;
        }
        SubscriptionStatusRefreshedEvent subscriptionStatusRefreshedEvent = (SubscriptionStatusRefreshedEvent) obj;
        // Equality is delegated to the UserData objects, after an identity check that returns
        // early.
        if (!Intrinsics.areEqual(this.userData, subscriptionStatusRefreshedEvent.userData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.userData.hashCode();
    }

    public final String toString() {
        return "SubscriptionStatusRefreshedEvent(userData=" + this.userData + ")";
    }
}
