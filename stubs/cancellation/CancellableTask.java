// Stand-in for a renamed cancellable task (cancellation.CancellableTask): work that can be called off.
package cancellation;

public interface CancellableTask {

    void cancel();
}
