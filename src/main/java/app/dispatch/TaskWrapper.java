package app.dispatch;

import android.os.Process;
import android.os.StrictMode;
import android.webkit.WebView;

import app.concurrent.NamedThreadFactory;

/**
 * Runnable that wraps other work: kind 11 runs a task on a thread of a NamedThreadFactory with
 * that factory's priority and StrictMode policy; kind 23 loads a script URL into a web view.
 */
public final class TaskWrapper implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskWrapper(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11: {
                // For kind 11, first must be the factory and second the task. Other types throw
                // ClassCastException.
                NamedThreadFactory factory = (NamedThreadFactory) first;
                // Priority and policy apply to the calling thread, which is the new thread here.
                Process.setThreadPriority(factory.priority);
                StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
                // A null policy leaves the thread's current StrictMode policy in place.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) second).run();
                return;
            }
            // WebView must be called on its own thread, so this kind has to run there. first is
            // the web view and second the URL.
            case 23:
                ((WebView) first).loadUrl((String) second);
                return;
            default:
                // Any other kind is a programming error.
                throw new IllegalStateException("No task of kind " + kind);
        }
    }
}
