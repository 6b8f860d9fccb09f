// Stand-in for the Play services Tasks API's completion listener (renamed as tasks.CancelListener): told once the task has finished.
package tasks;

public interface CancelListener {

    void onCancel(TaskHandle task);
}
