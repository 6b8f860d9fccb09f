/*
 * A Dagger factory that supplies the Moshi instance by calling the method of the same name on the
 * IOLCoreModule it was given. get delegates to the static helper, which rejects a null result
 * through checkNotNullFromProvides. DaggerIOLCoreComponent wraps this factory in DoubleCheck, so
 * the module method runs at most once per component.
 */
package de.daltalix.lib.iomb.core;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IOLCoreModule_Moshi$infonline_library_iomb_android_1_0_1_prodReleaseFactory implements Factory<Moshi> {
  public final IOLCoreModule module;

  public IOLCoreModule_Moshi$infonline_library_iomb_android_1_0_1_prodReleaseFactory(
      IOLCoreModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return moshi$infonline_library_iomb_android_1_0_1_prodRelease(module);
  }

  public static IOLCoreModule_Moshi$infonline_library_iomb_android_1_0_1_prodReleaseFactory create(
      IOLCoreModule module) {
    return new IOLCoreModule_Moshi$infonline_library_iomb_android_1_0_1_prodReleaseFactory(module);
  }

  public static Moshi moshi$infonline_library_iomb_android_1_0_1_prodRelease(
      IOLCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.moshi$infonline_library_iomb_android_1_0_1_prodRelease());
  }
}
