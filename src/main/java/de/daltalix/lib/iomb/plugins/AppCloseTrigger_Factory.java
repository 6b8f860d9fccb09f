/*
 * Builds AppCloseTrigger objects for Dagger by taking a Scheduler and a LifecycleOwner from two
 * providers and passing them, in that order, to the constructor. create wraps the providers, get
 * resolves them on each call, and newInstance is the one constructor call that both paths share.
 */
package de.daltalix.lib.iomb.plugins;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class AppCloseTrigger_Factory implements Factory<AppCloseTrigger> {
  public final Provider<Scheduler> schedulerProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public AppCloseTrigger_Factory(Provider<Scheduler> schedulerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public AppCloseTrigger get() {
    // Both providers are asked again on every call, and newInstance uses new, so each get returns
    // a separate AppCloseTrigger.
    return newInstance(schedulerProvider.get(), lifecycleOwnerProvider.get());
  }

  public static AppCloseTrigger_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new AppCloseTrigger_Factory(schedulerProvider, lifecycleOwnerProvider);
  }

  public static AppCloseTrigger newInstance(Scheduler scheduler, LifecycleOwner lifecycleOwner) {
    return new AppCloseTrigger(scheduler, lifecycleOwner);
  }
}
