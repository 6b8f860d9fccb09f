package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Registers a receiver for system broadcasts; from API 33 the receiver is marked as not exported.
 */
public final class ReceiverHelper {

    private ReceiverHelper() {
    }

    public static Intent registerReceiver(final Context context, final BroadcastReceiver receiver, final IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED exists from API 33. Earlier platforms use the two-argument call,
        // which has no export flag.
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        return context.registerReceiver(receiver, filter);
    }
}
