/*
 * Base result type with a success flag and an optional exception kept as error. The message
 * argument is not stored. SUCCESS is a shared successful instance, and execute does nothing unless
 * a subclass overrides it.
 */
package app.task;

public class TaskResult {
   public static final TaskResult SUCCESS = new TaskResult(true, null, null);
   public final boolean success;
   public final Throwable error;

   public TaskResult(boolean success, String message, Exception exception) {
      this.success = success;
      this.error = exception;
   }

   public void execute() {
   }
}
