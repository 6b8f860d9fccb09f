// Stand-in for the Firebase callbacks (callbacks.CompleteListener): takes the outcome of a finished step.
package callbacks;

public interface CompleteListener {
    void accept(Object outcome);
}
