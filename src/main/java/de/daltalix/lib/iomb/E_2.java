package de.daltalix.lib.iomb;

import de.minetor.hd.ApplicationWeltHD;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

/**
 * Application-wide Rx hooks chosen by kind: 22 builds the main-thread scheduler from the default
 * one's factory, 23 logs errors that no subscriber received.
 */
public final class E_2 implements Function, Consumer {
    public final int kind;

    public E_2(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object value) {
        switch (kind) {
            case 22: {
                final Scheduler scheduler = ApplicationWeltHD.createMainScheduler((Callable<?>) value);
                return scheduler;
            }
            default:
                throw new IllegalStateException("No function of kind " + kind);
        }
    }

    @Override
    public final void accept(final Object value) {
        switch (kind) {
            case 23:
                ApplicationWeltHD.logUncaughtError((Throwable) value);
                return;
            default:
                throw new IllegalStateException("No consumer of kind " + kind);
        }
    }
}
