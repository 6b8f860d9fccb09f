// Stand-in for the Play services Tasks API's continuation (renamed as tasks.TaskContinuation): maps what a task gave
// to the next task or value.
package tasks;

public interface TaskContinuation {
    Object then(Object value) throws Exception;
}
