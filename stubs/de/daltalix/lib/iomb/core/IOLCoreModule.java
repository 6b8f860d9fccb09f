// Stand-in for the IOMb measurement SDK's core module (de.daltalix.lib.iomb.core.IOLCoreModule).
package de.daltalix.lib.iomb.core;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.squareup.moshi.Moshi;

import de.daltalix.lib.iomb.measurements.common.SchedulerFactory;

import io.reactivex.rxjava3.core.Scheduler;

import java.io.File;
import java.security.SecureRandom;

public class IOLCoreModule {
    public Moshi moshi$infonline_library_iomb_android_1_0_1_prodRelease() {
        return new Moshi.Builder().build();
    }

    public LifecycleOwner processLifeCycleOwner$infonline_library_iomb_android_1_0_1_prodRelease() {
        return ProcessLifecycleOwner.get();
    }

    public Scheduler provideCoreScheduler$infonline_library_iomb_android_1_0_1_prodRelease() {
        return new SchedulerFactory().create("iomb-core");
    }

    public File provideDataPath$infonline_library_iomb_android_1_0_1_prodRelease(Context context) {
        return new File(context.getFilesDir(), "iomb");
    }

    public SecureRandom secureRandom$infonline_library_iomb_android_1_0_1_prodRelease() {
        return new SecureRandom();
    }
}
