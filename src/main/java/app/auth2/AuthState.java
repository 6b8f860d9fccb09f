/*
 * Abstract base for auth outcomes; BillingError and SessionError extend it.
 */
package app.auth2;

public abstract class AuthState {
}
