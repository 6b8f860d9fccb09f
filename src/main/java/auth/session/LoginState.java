/*
 * Login progress states. They are stored by ordinal, so reordering or inserting constants changes
 * what saved values mean.
 */
package auth.session;

public enum LoginState {
   LOGGED_OUT,
   PENDING,
   CONNECTED;
}
