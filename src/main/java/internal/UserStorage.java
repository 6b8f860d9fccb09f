package internal;

import android.content.Context;

import storage.InitStatusTracker;

/**
 * Read access to the connector SDK's user storage from outside a connector, as the log formatter
 * needs it.
 */
public class UserStorage extends InitStatusTracker {
    /**
     * Only passes the context on; all reading comes from InitStatusTracker.
     */
    public UserStorage(Context context) {
        super(context);
    }
}
