// Stand-in for a renamed AndroidX Core runnable (tasks.PostedTask): kind 1 marks the recreated activity's callbacks as started for the token; kind 2 unregisters the callbacks from the application.
package tasks;

import android.app.Application;

public final class PostedTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PostedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((androidx.core.app.i_2) first).currentActivity = second;
                return;
            default:
                ((Application) first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) second);
                return;
        }
    }
}
