package android.scheduler;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds a {@link HandlerScheduler} which executes actions on the Android main thread.
 */
public abstract class MainThreadScheduler {
  /** A scheduler which executes actions on the Android main thread. */
  public static final HandlerScheduler MAIN_THREAD = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
}
