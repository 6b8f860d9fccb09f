package app.auth;

/**
 * An event of the subscription web view (page finished, web view error, close) that the
 * presenter maps to a flow action.
 */
public interface WebEvent {
}
