package functions;

import app.archive.ArchiveException;

import rx.Observable;
import rx.functions.Func1;

/**
 * Error mapping at the end of the root requests: kind 9 for the refresh and the newest issue
 * check, kind 10 for the app start. Both turn the failure into an ArchiveException, which keeps a
 * missing network apart from other errors.
 */
public final class SelectorFunction implements Func1<Throwable, Observable> {

    public final int kind;

    public SelectorFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Observable call(final Throwable throwable) {
        switch (kind) {
            case 9:
            case 10:
                // Both kinds map the same way; the result stays an error, so the subscriber's
                // onError gets the ArchiveException.
                return Observable.error(ArchiveException.from(throwable));
            default:
                // Any other kind throws inside the stream instead of mapping the error.
                throw new AssertionError(kind);
        }
    }
}
