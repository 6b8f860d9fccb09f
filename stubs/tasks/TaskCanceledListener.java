// Stand-in for a Play services Tasks API listener (renamed as tasks.TaskCanceledListener).
package tasks;

public interface TaskCanceledListener {

    void onCanceled();
}
