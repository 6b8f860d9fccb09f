/*
 * Supplies a SecureRandom for injection by delegating to IOLCoreModule; the module method takes no
 * other inputs, so the factory holds only the module reference.
 */
package de.daltalix.lib.iomb.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.SecureRandom;

public final class IOLCoreModule_SecureRandom$infonline_library_iomb_android_1_0_1_prodReleaseFactory implements Factory<SecureRandom> {
  public final IOLCoreModule module;

  public IOLCoreModule_SecureRandom$infonline_library_iomb_android_1_0_1_prodReleaseFactory(
      IOLCoreModule module) {
    this.module = module;
  }

  @Override
  public SecureRandom get() {
    // Each get() calls the module method anew, so whether callers share one SecureRandom is
    // decided by that method.
    return secureRandom$infonline_library_iomb_android_1_0_1_prodRelease(module);
  }

  public static IOLCoreModule_SecureRandom$infonline_library_iomb_android_1_0_1_prodReleaseFactory create(
      IOLCoreModule module) {
    return new IOLCoreModule_SecureRandom$infonline_library_iomb_android_1_0_1_prodReleaseFactory(module);
  }

  public static SecureRandom secureRandom$infonline_library_iomb_android_1_0_1_prodRelease(
      IOLCoreModule instance) {
    // A null result from the module is rejected here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.secureRandom$infonline_library_iomb_android_1_0_1_prodRelease());
  }
}
