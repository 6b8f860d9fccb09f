package loading;

import rx.Subscriber;

/**
 * Hands the loaded JSON to the page at the given index by calling the script function that the
 * page named. Failures are only logged.
 */
public final class LoadSubscriber extends Subscriber<String> {
    public final SectionLoader loader;
    public final int index;
    public final String callback;

    public LoadSubscriber(SectionLoader loader, int index, String callback) {
        this.loader = loader;
        this.index = index;
        this.callback = callback;
    }

    /**
     * Nothing to do here, because onNext has already handed the answer to the page.
     */
    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable e) {
        // Only the message is logged, without the stack trace, and the page's callback is never
        // called.
        SectionLoader.LOG.error(e.getMessage());
    }

    @Override
    public final void onNext(String json) {
        loader.adapter.evaluateScript(index, callback, json);
    }
}
