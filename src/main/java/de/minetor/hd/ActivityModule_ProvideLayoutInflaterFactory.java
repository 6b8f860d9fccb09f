/*
 * Supplies the activity's LayoutInflater through Dagger's Factory interface by calling
 * ActivityModule.provideLayoutInflater on each get.
 */
package de.minetor.hd;

import android.view.LayoutInflater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  public final ActivityModule module;

  public ActivityModule_ProvideLayoutInflaterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LayoutInflater get() {
    return provideLayoutInflater(module);
  }

  public static ActivityModule_ProvideLayoutInflaterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideLayoutInflaterFactory(module);
  }

  public static LayoutInflater provideLayoutInflater(ActivityModule instance) {
    // The inflater is read from the activity at call time and not stored here; a null result
    // raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutInflater());
  }
}
