/*
 * Supplies the LifecycleOwner by calling the module method of the same name; the static helper
 * also lets callers get the value without a factory instance. A null from the module fails with
 * NullPointerException through checkNotNullFromProvides, so it never reaches the plugins that use
 * the owner.
 */
package de.daltalix.lib.iomb.core;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IOLCoreModule_ProcessLifeCycleOwner$infonline_library_iomb_android_1_0_1_prodReleaseFactory implements Factory<LifecycleOwner> {
  public final IOLCoreModule module;

  public IOLCoreModule_ProcessLifeCycleOwner$infonline_library_iomb_android_1_0_1_prodReleaseFactory(
      IOLCoreModule module) {
    this.module = module;
  }

  @Override
  public LifecycleOwner get() {
    return processLifeCycleOwner$infonline_library_iomb_android_1_0_1_prodRelease(module);
  }

  /**
   * create only stores the module; nothing is called on the module until get runs.
   */
  public static IOLCoreModule_ProcessLifeCycleOwner$infonline_library_iomb_android_1_0_1_prodReleaseFactory create(
      IOLCoreModule module) {
    return new IOLCoreModule_ProcessLifeCycleOwner$infonline_library_iomb_android_1_0_1_prodReleaseFactory(module);
  }

  public static LifecycleOwner processLifeCycleOwner$infonline_library_iomb_android_1_0_1_prodRelease(
      IOLCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.processLifeCycleOwner$infonline_library_iomb_android_1_0_1_prodRelease());
  }
}
