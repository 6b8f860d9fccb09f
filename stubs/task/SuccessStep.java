// Stand-in for the Play services Tasks API's success continuation (renamed as task.SuccessStep): makes the next task from a result.
package task;

import tasks.Task;

public interface SuccessStep<T, R> {

    Task<R> then(T result) throws Exception;
}
