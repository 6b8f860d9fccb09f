/*
 * Supplies a File for injection by asking an IOLCoreModule for its data path, passing a Context
 * taken from the provider each time get() runs. The static helper holds the actual module call and
 * null check, so callers that already have a module and a Context get the same behavior without
 * going through a Provider.
 */
package de.daltalix.lib.iomb.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class IOLCoreModule_ProvideDataPath$infonline_library_iomb_android_1_0_1_prodReleaseFactory implements Factory<File> {
  public final IOLCoreModule module;

  public final Provider<Context> contextProvider;

  public IOLCoreModule_ProvideDataPath$infonline_library_iomb_android_1_0_1_prodReleaseFactory(
      IOLCoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideDataPath$infonline_library_iomb_android_1_0_1_prodRelease(module, contextProvider.get());
  }

  public static IOLCoreModule_ProvideDataPath$infonline_library_iomb_android_1_0_1_prodReleaseFactory create(
      IOLCoreModule module, Provider<Context> contextProvider) {
    return new IOLCoreModule_ProvideDataPath$infonline_library_iomb_android_1_0_1_prodReleaseFactory(module, contextProvider);
  }

  public static File provideDataPath$infonline_library_iomb_android_1_0_1_prodRelease(
      IOLCoreModule instance, Context context) {
    // A null path from the module throws here, so consumers never receive a null File.
    return Preconditions.checkNotNullFromProvides(instance.provideDataPath$infonline_library_iomb_android_1_0_1_prodRelease(context));
  }
}
