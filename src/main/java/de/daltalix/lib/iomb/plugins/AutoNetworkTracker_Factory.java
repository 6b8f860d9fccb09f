/*
 * Creates AutoNetworkTracker objects from a Scheduler and a NetworkMonitor. The two providers
 * stored by create are resolved on every get, and their values go to newInstance, which calls the
 * constructor.
 */
package de.daltalix.lib.iomb.plugins;

import dagger.internal.Factory;

import de.daltalix.lib.iomb.measurements.common.network.NetworkMonitor;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class AutoNetworkTracker_Factory implements Factory<AutoNetworkTracker> {
  public final Provider<Scheduler> schedulerProvider;

  public final Provider<NetworkMonitor> networkMonitorProvider;

  public AutoNetworkTracker_Factory(Provider<Scheduler> schedulerProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.schedulerProvider = schedulerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public AutoNetworkTracker get() {
    // A new tracker is built on each call. Any sharing of the NetworkMonitor between trackers
    // comes from its provider's binding, not from this factory.
    return newInstance(schedulerProvider.get(), networkMonitorProvider.get());
  }

  public static AutoNetworkTracker_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new AutoNetworkTracker_Factory(schedulerProvider, networkMonitorProvider);
  }

  public static AutoNetworkTracker newInstance(Scheduler scheduler, NetworkMonitor networkMonitor) {
    return new AutoNetworkTracker(scheduler, networkMonitor);
  }
}
