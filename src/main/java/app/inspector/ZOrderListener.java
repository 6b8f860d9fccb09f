package app.inspector;

/**
 * This listener monitors user actions with the z-order view.
 */
public interface ZOrderListener {
}
