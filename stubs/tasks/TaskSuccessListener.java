// Stand-in for a Play services Tasks API listener (renamed as tasks.TaskSuccessListener).
package tasks;

public interface TaskSuccessListener {

    void onSuccess(Object result);
}
