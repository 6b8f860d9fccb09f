/*
 * Receives the two flags from a check: subscription and access.
 */
package subscription;

public interface SubscriptionStateListener {
    void onStateChanged(boolean hasSubscription, boolean hasAccess);
}
