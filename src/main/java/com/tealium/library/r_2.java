package com.tealium.library;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Executor;

/**
 * Static helpers of the app: l builds the image loader's task executors, E hands an error to the
 * Rx error handler.
 */
public final class r_2 {

    private r_2() {
    }

    /**
     * processingType 1 takes tasks first in, first out, 2 last in, first out.
     */
    public static Executor l(final int threadPoolSize, final int threadPriority, final int processingType) {
        final QueueProcessingType type = processingType == 2 ? QueueProcessingType.LIFO : QueueProcessingType.FIFO;
        return DefaultConfigurationFactory.createExecutor(threadPoolSize, threadPriority, type);
    }

    public static void E(final Throwable throwable) {
        RxJavaPlugins.onError(throwable);
    }
}
