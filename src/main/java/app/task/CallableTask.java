/*
 * Wraps a TaskCallable as a TaskResult whose execute runs it, with success false and no error. A
 * checked exception from call is rethrown wrapped in a RuntimeException.
 */
package app.task;

import java.util.concurrent.Callable;

public final class CallableTask extends TaskResult {
   public final Callable task;

   public CallableTask(TaskCallable job) {
      super(false, null, null);
      this.task = job;
   }

   @Override
   public final void execute() {
      try {
         String result = (String)this.task.call();
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
}
