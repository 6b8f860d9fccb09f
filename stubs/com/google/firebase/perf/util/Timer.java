// Stand-in for Firebase Performance's timer (com.google.firebase.perf.util.Timer): a start time in microseconds.
package com.google.firebase.perf.util;

import java.util.concurrent.TimeUnit;

public class Timer {

    /** Wall-clock start, microseconds since the epoch. */
    public long b;
    private final long startNanos;

    public Timer() {
        this.b = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.startNanos = System.nanoTime();
    }

    /** Microseconds from this timer's start to the other's start. */
    public long b(Timer end) {
        return TimeUnit.NANOSECONDS.toMicros(end.startNanos - this.startNanos);
    }
}
