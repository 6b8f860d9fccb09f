package app.auth2;

/**
 * What the session repository knows about the user: GuestState without a session, MemberState
 * with the session token, its parsed token data, the user info and the active products.
 */
public abstract sealed class SubscriptionResult permits GuestState, MemberState {
}
