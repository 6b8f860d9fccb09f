package Q6;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Completion of the article share started from Java: the share runs on the caller's thread and is
 * resumed where the PDF is written; a failure (the PDF could not be written) is only logged.
 */
public final class ShareCallback implements Continuation<Object> {
    private static final Logger LOG = LoggerFactory.getLogger(ShareCallback.class);

    @Override
    public CoroutineContext getContext() {
        // With the empty context there is no dispatcher, so the callback runs on whichever thread
        // completes the share.
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(final Object result) {
        // result is a boxed Kotlin Result. Success is ignored; only a Failure, holding the
        // exception, is logged.
        if (result instanceof Result.Failure) {
            LOG.warn("Sharing the article failed", ((Result.Failure) result).exception);
        }
    }
}
