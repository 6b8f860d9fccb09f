/*
 * Builds threads from the platform default thread factory and renames each one with this factory's
 * prefix and a running number. Every runnable is wrapped in a TaskWrapper that also receives this
 * factory, giving it access to the stored priority and thread policy.
 */
package app.concurrent;

import android.os.StrictMode;

import app.dispatch.TaskWrapper;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory
{
    public static final java.util.concurrent.ThreadFactory DEFAULT_FACTORY;
    public final AtomicLong count;
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;
    
    public NamedThreadFactory(final String namePrefix, final int priority, final StrictMode.ThreadPolicy threadPolicy) {
        super();
        this.count = new AtomicLong();
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
    
    @Override
    public final Thread newThread(final Runnable runnable) {
        final Thread newThread = NamedThreadFactory.DEFAULT_FACTORY.newThread(new TaskWrapper(11, this, runnable));
        final Locale root = Locale.ROOT;
        // getAndIncrement gives each thread a distinct number, starting at 0, even under
        // concurrent calls: prefix Worker yields Worker Thread #0, then Worker Thread #1.
        final long andIncrement = this.count.getAndIncrement();
        final StringBuilder sb = new StringBuilder();
        sb.append(this.namePrefix);
        sb.append(" Thread #");
        sb.append(andIncrement);
        newThread.setName(sb.toString());
        return newThread;
    }
    
    static {
        DEFAULT_FACTORY = Executors.defaultThreadFactory();
    }
}
