// Stand-in for Firebase's shared executors (com.google.firebase.concurrent.ExecutorsRegistrar): background, blocking and lite pools, built on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

import components.Lazy;

public final class ExecutorsRegistrar {

    /** Background work. */
    public static final Lazy a = new Lazy(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    /** Blocking (I/O) work. */
    public static final Lazy b = new Lazy(() -> Executors.newScheduledThreadPool(4));
    /** Lite, short work. */
    public static final Lazy c = new Lazy(() -> Executors.newScheduledThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors())));

    private ExecutorsRegistrar() {
    }
}
