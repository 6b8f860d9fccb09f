// Stand-in for the IOMb measurement SDK's thread factory (de.daltalix.lib.iomb.util.rx.NamedThreadFactory): numbered threads under one name.
package de.daltalix.lib.iomb.util.rx;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name + "-" + count.incrementAndGet());
    }
}
