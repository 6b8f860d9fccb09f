// Stand-in for the Batch SDK's notification interceptor base (com.batch.android.BatchNotificationInterceptor).
package com.batch.android;

import android.content.Context;
import android.os.Bundle;

public abstract class BatchNotificationInterceptor {
    public int getPushNotificationId(Context context, int defaultId, Bundle pushIntentExtras) {
        return defaultId;
    }
}
