// Stand-in for the Play services Tasks API's continuation (renamed as tasks.Continuation): then runs on the finished task.
package tasks;

public interface Continuation {

    Object then(Task task) throws Exception;
}
