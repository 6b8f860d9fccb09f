// Stand-in for the Play services Tasks API's execution exception (renamed as tasks.TaskExecutionException): a task's failure, wrapped.
package tasks;

public class TaskExecutionException extends RuntimeException {

    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
