package app.auth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily built log message of a subscription flow error; kind 4 is an unhandled error of a flow,
 * kind 5 an error that processOnError turns into a result.
 */
public final class ErrorLogMessage extends Lambda implements Function0 {
    public final int kind;
    public final Throwable error;

    public ErrorLogMessage(int kind, Throwable error) {
        super(0);
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 4 gives the processOnError text, so an unknown kind is logged as
        // kind 5 rather than rejected.
        switch (kind) {
            case 4:
                return "onError: " + error;
            default:
                return "processOnError: " + error;
        }
    }
}
