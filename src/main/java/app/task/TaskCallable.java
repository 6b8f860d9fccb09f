package app.task;

import java.util.concurrent.Callable;

/**
 * The job a CallableTask runs; its result is read as a String.
 */
public interface TaskCallable extends Callable {
}
