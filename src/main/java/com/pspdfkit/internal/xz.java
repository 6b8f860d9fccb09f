package com.pspdfkit.internal;

import de.minetor.hd.backend.model.Issue;

import errors.RootErrorHandler;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * The app's own error mapper of the issue load (filed under this name by the shrinker): maps a
 * failed load to a ModelException, an unknown host to the no-network status code.
 */
public final class xz implements Function<Throwable, SingleSource<Issue>> {

    /**
     * This is one shared instance; the mapper keeps no state.
     */
    public static final xz c = new xz();

    private xz() {
    }

    @Override
    public SingleSource<Issue> apply(final Throwable throwable) {
        // The error is never recovered here, only changed in type, so the Single still fails.
        return Single.error(RootErrorHandler.toModelException(throwable));
    }
}
