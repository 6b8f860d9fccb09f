package viewer;

/**
 * Marks a callback that acts on the viewer's host.
 */
public interface HostAction {
}
