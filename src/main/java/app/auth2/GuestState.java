/*
 * Stateless SubscriptionResult shared through INSTANCE, printed as "Guest"; equality is by
 * identity.
 */
package app.auth2;

public final class GuestState extends SubscriptionResult {
    public static final GuestState INSTANCE = new GuestState();

    public String toString() {
        return "Guest";
    }
}
