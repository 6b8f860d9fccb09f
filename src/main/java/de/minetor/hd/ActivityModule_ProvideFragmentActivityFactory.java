/*
 * Exposes the module's activity as a FragmentActivity through Dagger's Factory interface. get
 * delegates to the static provideFragmentActivity, which calls the module.
 */
package de.minetor.hd;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityModule_ProvideFragmentActivityFactory implements Factory<FragmentActivity> {
  public final ActivityModule module;

  public ActivityModule_ProvideFragmentActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return provideFragmentActivity(module);
  }

  public static ActivityModule_ProvideFragmentActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFragmentActivityFactory(module);
  }

  public static FragmentActivity provideFragmentActivity(ActivityModule instance) {
    // The result is the same object that the Activity and Context bindings return. A null activity
    // fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentActivity());
  }
}
