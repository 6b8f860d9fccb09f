// Stand-in for the Play services Tasks API's success listener (renamed as app.tasks.SuccessListener).
package app.tasks;

import tasks.Task;

public interface SuccessListener {

    void onSuccess(Task task);
}
