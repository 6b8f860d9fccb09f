// Stand-in for the Play services Tasks API's continuation (renamed as app.tasks.CompletionListener): runs on the finished task and gives the next result.
package app.tasks;

import tasks.Task;

public interface CompletionListener {

    Object continueWith(Task task);
}
