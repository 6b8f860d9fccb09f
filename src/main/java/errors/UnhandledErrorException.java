package errors;

/**
 * Wraps an error that reached no error handler of a stream.
 */
public final class UnhandledErrorException extends RuntimeException {

    public UnhandledErrorException(Throwable cause) {
        // The original error stays as the cause, so its stack trace is kept.
        super("The exception was not handled due to missing onError handler in the subscribe() method call.", cause);
    }
}
