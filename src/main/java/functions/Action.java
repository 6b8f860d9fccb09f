package functions;

/**
 * RxJava's Action as the task classes implement it: run takes nothing and throws no checked
 * exception.
 */
public interface Action extends io.reactivex.functions.Action {

    /**
     * Without Rx's throws Exception, callers need no try block.
     */
    @Override
    void run();
}
