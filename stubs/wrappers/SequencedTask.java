// Stand-in for the task wrapper of the Firebase/Guava sequential executor (renamed as wrappers.SequencedTask).
package wrappers;

/** Kind 1: a queue entry with its own identity that runs the submitted task. */
public final class SequencedTask implements Runnable {

    public final Runnable task;
    public final int kind;

    public SequencedTask(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }

    @Override
    public String toString() {
        return task.toString();
    }
}
