// Stand-in for a Play services Tasks API listener (renamed as tasks.TaskFailureListener).
package tasks;

public interface TaskFailureListener {

    void onFailure(Exception exception);
}
