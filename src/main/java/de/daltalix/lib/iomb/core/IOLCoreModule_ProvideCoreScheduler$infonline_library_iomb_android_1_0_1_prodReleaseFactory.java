/*
 * Supplies the core RxJava Scheduler by asking the stored IOLCoreModule each time get is called;
 * caching is left to the DoubleCheck wrapper that DaggerIOLCoreComponent applies.
 */
package de.daltalix.lib.iomb.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

public final class IOLCoreModule_ProvideCoreScheduler$infonline_library_iomb_android_1_0_1_prodReleaseFactory implements Factory<Scheduler> {
  public final IOLCoreModule module;

  public IOLCoreModule_ProvideCoreScheduler$infonline_library_iomb_android_1_0_1_prodReleaseFactory(
      IOLCoreModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideCoreScheduler$infonline_library_iomb_android_1_0_1_prodRelease(module);
  }

  public static IOLCoreModule_ProvideCoreScheduler$infonline_library_iomb_android_1_0_1_prodReleaseFactory create(
      IOLCoreModule module) {
    return new IOLCoreModule_ProvideCoreScheduler$infonline_library_iomb_android_1_0_1_prodReleaseFactory(module);
  }

  public static Scheduler provideCoreScheduler$infonline_library_iomb_android_1_0_1_prodRelease(
      IOLCoreModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // scheduler reaches the measurement manager, IOLCore or network monitor.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreScheduler$infonline_library_iomb_android_1_0_1_prodRelease());
  }
}
