// Stand-in for the private SSO session SDK's API error base (net.session.ApiError): an HTTP or a network failure.
package net.session;

public abstract class ApiError {
}
