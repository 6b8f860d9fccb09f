// Stand-in for the Play services Tasks API's task as its listeners see it (renamed as tasks.TaskHandle).
package tasks;

public interface TaskHandle {

    boolean isComplete();

    boolean isSuccessful();

    boolean isCanceled();

    Object getResult();

    Exception getException();
}
