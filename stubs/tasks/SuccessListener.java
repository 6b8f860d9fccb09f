// Stand-in for the Play services Tasks API's success listener (renamed as tasks.SuccessListener): gets the task's result.
package tasks;

public interface SuccessListener {

    void onSuccess(Object result);
}
