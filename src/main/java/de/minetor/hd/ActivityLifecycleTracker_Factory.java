/*
 * Supplies ActivityLifecycleTracker objects built around a ModelMediator taken from a provider.
 * get resolves the provider, and newInstance calls the constructor.
 */
package de.minetor.hd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.minetor.hd.model.ModelMediator;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityLifecycleTracker_Factory implements Factory<ActivityLifecycleTracker> {
  public final Provider<ModelMediator> modelMediatorProvider;

  public ActivityLifecycleTracker_Factory(Provider<ModelMediator> modelMediatorProvider) {
    this.modelMediatorProvider = modelMediatorProvider;
  }

  @Override
  public ActivityLifecycleTracker get() {
    // Each call constructs a new tracker whose started-activity count begins at zero. A tracker
    // that must count across all activities therefore has to be obtained once and reused, not
    // fetched here again.
    return newInstance(modelMediatorProvider.get());
  }

  public static ActivityLifecycleTracker_Factory create(
      Provider<ModelMediator> modelMediatorProvider) {
    return new ActivityLifecycleTracker_Factory(modelMediatorProvider);
  }

  public static ActivityLifecycleTracker newInstance(ModelMediator modelMediator) {
    return new ActivityLifecycleTracker(modelMediator);
  }
}
