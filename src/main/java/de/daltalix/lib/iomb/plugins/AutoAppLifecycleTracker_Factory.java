/*
 * Supplies AutoAppLifecycleTracker objects to Dagger's graph. The factory keeps one provider for a
 * Scheduler and one for a LifecycleOwner, and get resolves both and passes them to the constructor
 * through newInstance.
 */
package de.daltalix.lib.iomb.plugins;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class AutoAppLifecycleTracker_Factory implements Factory<AutoAppLifecycleTracker> {
  public final Provider<Scheduler> schedulerProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public AutoAppLifecycleTracker_Factory(Provider<Scheduler> schedulerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public AutoAppLifecycleTracker get() {
    // Each call resolves both providers and constructs a new tracker. Whether the scheduler or the
    // owner is shared between trackers depends on how those providers are bound, not on this
    // factory.
    return newInstance(schedulerProvider.get(), lifecycleOwnerProvider.get());
  }

  public static AutoAppLifecycleTracker_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new AutoAppLifecycleTracker_Factory(schedulerProvider, lifecycleOwnerProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers; the argument order must
   * match the constructor, with the scheduler first.
   */
  public static AutoAppLifecycleTracker newInstance(Scheduler scheduler,
      LifecycleOwner lifecycleOwner) {
    return new AutoAppLifecycleTracker(scheduler, lifecycleOwner);
  }
}
