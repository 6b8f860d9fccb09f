package de.minetor.hd.backend.contentprovider;

import android.text.TextUtils;

import java.io.InterruptedIOException;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.HttpException;

/**
 * General exception for content provider related errors with detailed status codes for network errors.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class ModelException extends Exception {

    private static final long serialVersionUID = 868449764474216645L;
    public static final Logger LOG = LoggerFactory.getLogger(ModelException.class);

    /**
     * Status code for missing network connection
     */
    public static final int STATUS_CODE_NO_NETWORK_ERROR = -1;
    /**
     * Status code for undefined error
     */
    public static final int STATUS_CODE_UNDEFINED = -2;

    /**
     * Network status code of RetroFit
     */
    public final int statusCode;

    // Only the explicit no-network code counts; HTTP codes and the undefined code do not.
    public boolean isNoNetworkException() {
        return statusCode == STATUS_CODE_NO_NETWORK_ERROR;
    }

    /**
     * @param message Error message
     */
    public ModelException(final String message) {
        super(message);
        // Message-only exceptions always carry the undefined code.
        statusCode = STATUS_CODE_UNDEFINED;

    }

    /**
     * @param message    Error message
     * @param statusCode Status code
     */
    public ModelException(final String message, final int statusCode) {
        super(message);

        this.statusCode = statusCode;
    }

    public ModelException(final String message, Throwable throwable, final int statusCode) {
        super(message, throwable);

        this.statusCode = statusCode;
    }

    /**
     * Build instance for throwables
     *
     * @param throwable Source throwable
     * @return Model exception
     */
    public static ModelException build(final Throwable throwable) {
        // An existing ModelException is returned as is, so its status code is kept and it is not
        // wrapped twice.
        if (throwable instanceof ModelException) {
            return (ModelException) throwable;
        }

        String message = throwable.getMessage();

        // Some throwables have no message, so the class name is used to keep the message from
        // being empty.
        if (TextUtils.isEmpty(message)) {
            message = throwable.getClass().getCanonicalName();
        }

        return new ModelException(message, throwable, STATUS_CODE_UNDEFINED);
    }

    /**
     * Build instance for already build exception
     *
     * @param exception Source exception
     * @return Model exception
     */
    public static ModelException build(final Exception exception) {
        // Only the direct cause is checked, one level deep; an HTTP error wrapped deeper falls
        // through to the undefined code.
        if (exception.getCause() instanceof HttpException) {
            HttpException httpException = (HttpException) exception.getCause();
            int code = httpException.code();

            // The HTTP response code becomes the status code, for example 404 for a missing
            // resource.
            return new ModelException(httpException.getMessage(), httpException, code);
        } else if (exception.getCause() instanceof InterruptedIOException) {
            InterruptedIOException interruptedIOException = (InterruptedIOException) exception.getCause();
            // A timeout or interrupted read has no HTTP code and so maps to the undefined code,
            // not to no-network.
            return new ModelException(interruptedIOException.getMessage(), exception, STATUS_CODE_UNDEFINED);
        } else if (exception.getCause() instanceof ModelException) {
            // A wrapped ModelException is unwrapped so its original status code survives.
            return (ModelException) exception.getCause();
        } else {
            return new ModelException(exception.getMessage(), exception, STATUS_CODE_UNDEFINED);
        }
    }

    /**
     * Build instance for simple message
     *
     * @param message Error message
     * @return Model exception
     */
    public static ModelException build(final String message) {
        return new ModelException(message);
    }

    /**
     * Build instance for formatted error message
     *
     * @param message   Error message for formatting
     * @param arguments Formatting arguments
     * @return Model exception
     */
    public static ModelException build(final String message, final Object... arguments) {
        // Uses the device locale, so numbers in the message follow local formatting, for example a
        // decimal comma.
        return new ModelException(String.format(Locale.getDefault(), message, arguments));
    }

    /**
     * Build instance for error message and status code
     *
     * @param message    Error message
     * @param statusCode Error status code
     * @return Model exception
     */
    public static ModelException build(final String message, final int statusCode) {
        return new ModelException(message, statusCode);
    }
}
