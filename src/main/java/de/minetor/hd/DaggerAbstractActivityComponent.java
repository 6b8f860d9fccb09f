/*
 * Component for one activity: the Activity and Context come from an ActivityModule and are
 * memoized, so each component returns the same objects on every call. Every other accessor
 * forwards to the ApplicationComponent each time and turns a null answer into a
 * NullPointerException. The Builder must receive both the module and the application component
 * before build().
 */
package de.minetor.hd;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.network.NetworkStatus;
import de.minetor.hd.common.persistence.CleanSweep;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAbstractActivityComponent implements AbstractActivityComponent {
  public final ApplicationComponent applicationComponent;

  /**
   * Not final because initialize assigns it after the constructor stores applicationComponent;
   * both providers are set before the constructor returns.
   */
  public Provider<Activity> activityProvider;

  public Provider<Context> contextProvider;

  public DaggerAbstractActivityComponent(
      ActivityModule activityModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck caches the first value, so the module is asked at most once per component, even
    // across threads.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
    this.contextProvider = DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(activityModuleParam));
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public CleanSweep cleanSweep() {
    // Delegates on each call; any caching belongs to the application component.
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideCleanSweep());
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public EventBusImpl eventBus() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideEventBusImpl());
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideGson());
  }

  @Override
  public NetworkStatus networkStatus() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkStatus());
  }

  @Override
  public UserSession userSession() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideUserSession());
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    /**
     * Throws IllegalStateException naming the missing type if either setter was skipped.
     */
    public AbstractActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAbstractActivityComponent(activityModule, applicationComponent);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null at once with NullPointerException, so build() fails only when a setter was
      // never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
