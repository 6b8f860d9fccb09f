package osutil;

import android.os.Message;

/**
 * Marks a message asynchronous, so it is not held back by sync barriers; throws NoSuchMethodError
 * where the platform lacks the method.
 */
public final class MessageHelper {

    private MessageHelper() {
    }

    public static void setAsynchronous(final Message message) {
        // This changes the message in place, and the caller goes on to send the same object.
        message.setAsynchronous(true);
    }
}
