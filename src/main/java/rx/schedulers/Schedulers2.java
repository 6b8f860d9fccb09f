/*
 * Sets up RxJava scheduler singletons when the class loads: it reads the new-thread, computation,
 * I/O and single holders in turn, requires each to be non-null, and keeps the first two in static
 * fields. Any failure escapes the static initializer, so the class fails to load.
 */
package rx.schedulers;

import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;

import java.util.Objects;

public abstract class Schedulers2
{
    public static final io.reactivex.rxjava3.internal.schedulers.ComputationScheduler computationScheduler;
    public static final NewThreadScheduler newThreadScheduler;

    static {
        NewThreadScheduler newCallable;
        try {
            newCallable = NewThreadSchedulers.instance;
            Objects.requireNonNull(newCallable, "Scheduler Supplier result can't be null");
        } catch (Throwable e1) {
            // Any failure is rethrown through ExceptionHelper.wrapOrThrow, so loading this class fails.
            throw io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(e1);
        }
        // Assigned only after the check passes, so the field is never null once loading succeeds.
        newThreadScheduler = newCallable;
        io.reactivex.rxjava3.internal.schedulers.ComputationScheduler callable2;
        try {
            callable2 = ComputationSchedulers.instance;
            Objects.requireNonNull(callable2, "Scheduler Supplier result can't be null");
        } catch (Throwable e1) {
            throw io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(e1);
        }
        computationScheduler = callable2;
        try {
            // The I/O and single schedulers are only checked; reading them loads their holder
            // classes and creates the schedulers.
            Objects.requireNonNull(IoSchedulers.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable e1) {
            throw io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(e1);
        }
        // Only read, the value is not used here.
        TrampolineScheduler.instance();
        try {
            Objects.requireNonNull(SingleSchedulers.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable e1) {
            throw io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(e1);
        }

    }
}
