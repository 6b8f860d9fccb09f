package rx.schedulers;

import c8.w_2;
import c8.x_2;

import j$.util.Objects;

/**
 * Checks once, when the class loads, that every scheduler instance exists, and keeps the new
 * thread and computation ones.
 */
public abstract class Schedulers2
{
    public static final c8.e_2 computationScheduler;
    public static final w_2 newThreadScheduler;

    static {
        w_2 newCallable;
        try {
            newCallable = NewThreadSchedulers.instance;
            Objects.requireNonNull(newCallable, "Scheduler Supplier result can't be null");
        } catch (Throwable e1) {
            // Any failure is rethrown through d8.d_2.c, so loading this class fails.
            throw d8.d_2.c(e1);
        }
        newThreadScheduler = newCallable;
        c8.e_2 callable2;
        try {
            callable2 = ComputationSchedulers.instance;
            Objects.requireNonNull(callable2, "Scheduler Supplier result can't be null");
        } catch (Throwable e1) {
            throw d8.d_2.c(e1);
        }
        computationScheduler = callable2;
        try {
            // The io and single instances are only null-checked and are not stored here.
            Objects.requireNonNull(IoSchedulers.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable e1) {
            throw d8.d_2.c(e1);
        }
        // Only read, the value is not used here.
        int i = x_2.a;
        try {
            Objects.requireNonNull(SingleSchedulers.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable e1) {
            throw d8.d_2.c(e1);
        }

    }
}
