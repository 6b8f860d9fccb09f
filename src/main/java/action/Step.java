package action;

/**
 * Marks a callback that stands for one step of a chain.
 */
public interface Step {
}
