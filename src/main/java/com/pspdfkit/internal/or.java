package com.pspdfkit.internal;

import io.reactivex.functions.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The app's error consumer for the licences page (filed under this name by the shrinker): a page
 * that could not be built is logged.
 */
public final class or implements Consumer<Throwable> {
    public static final Logger logger = LoggerFactory.getLogger(or.class);
    /**
     * This is one shared instance; the consumer keeps no state.
     */
    public static final or f = new or();

    @Override
    public void accept(final Throwable throwable) {
        // The error is only logged and not rethrown.
        logger.error("Could not load the licenses", throwable);
    }
}
