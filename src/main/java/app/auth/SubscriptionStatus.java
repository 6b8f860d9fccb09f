/*
 * Immutable pair of subscription flags, compared field by field and hashed so that each of the
 * four flag combinations gets its own hash.
 */
package app.auth;

public final class SubscriptionStatus {
    public final boolean hasSubscription;
    public final boolean hasEPaperSubscription;
    public SubscriptionStatus(boolean hasSubscription, boolean hasEPaperSubscription) {
        this.hasSubscription = hasSubscription;
        this.hasEPaperSubscription = hasEPaperSubscription;
    }
    @Override
    public boolean equals(Object o) {
        // A reference to the same object skips the field checks and reaches the final return true.
        if (this != o) {
            if(!(o instanceof SubscriptionStatus)) {
                return false;
            }
            SubscriptionStatus subscriptionStatus = (SubscriptionStatus)o;
            if(this.hasSubscription != subscriptionStatus.hasSubscription) {
                return false;
            }
            if(this.hasEPaperSubscription != subscriptionStatus.hasEPaperSubscription) {
                return false;
            }
            return true;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // The hash is ePaper + 31 * subscription: neither gives 0, ePaper only gives 1,
        // subscription only gives 31, and both give 32.
        return (this.hasEPaperSubscription ? 1 : 0) + (this.hasSubscription ? 1 : 0) * 0x1F;
    }
    

    @Override
    public String toString() {
        return "SubscriptionStatus(hasSubscription=" + this.hasSubscription + ", hasEPaperSubscription=" + this.hasEPaperSubscription + ")";
    }
}
