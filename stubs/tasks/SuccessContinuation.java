// Stand-in for the Play services Tasks API's success continuation (renamed as tasks.SuccessContinuation): maps a result to the next task.
package tasks;

public interface SuccessContinuation {

    Task afterFetch(Object result) throws Exception;
}
