// Stand-in for the IOMb measurement SDK's crash tracker (de.daltalix.lib.iomb.plugins.AutoCrashTracker): holds what it is built from; it records nothing itself.
package de.daltalix.lib.iomb.plugins;

import android.content.Context;

import com.squareup.moshi.Moshi;

import de.daltalix.lib.iomb.measurements.Measurement;

import io.reactivex.rxjava3.core.Scheduler;

public final class AutoCrashTracker {
    private final Measurement.Setup setup;
    private final Scheduler scheduler;
    private final Context context;
    private final Moshi moshi;

    public AutoCrashTracker(Measurement.Setup setup, Scheduler scheduler, Context context, Moshi moshi) {
        this.setup = setup;
        this.scheduler = scheduler;
        this.context = context;
        this.moshi = moshi;
    }
}
