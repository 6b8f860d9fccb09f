package tasks;

/**
 * Gives the value to use for a finished task.
 */
public interface TaskCallback {

    /**
     * Gets the finished task and returns the value used for it.
     */
    Object getDefault(Task task);
}
