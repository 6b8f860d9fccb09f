/*
 * Combines an activity-level ActivityModule with a parent ApplicationComponent to supply a
 * SubscriptionActivity and the objects its component interface promises. Activity and Context come
 * from the module through providers that are memoized once, at construction. Gson, the event bus,
 * network status, cleanup helper, user session and the injected managers are requested from the
 * parent on every call. A Builder collects both inputs and refuses a missing one before
 * constructing the component. inject then fills the activity's fields from the parent.
 */
package de.minetor.hd.subscription;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.minetor.hd.ActivityModule;
import de.minetor.hd.ActivityModule_ProvideActivityFactory;
import de.minetor.hd.ActivityModule_ProvideContextFactory;
import de.minetor.hd.ApplicationComponent;
import de.minetor.hd.UserSession;
import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.network.NetworkStatus;
import de.minetor.hd.common.persistence.CleanSweep;
import de.minetor.hd.common.ui.BaseAbstractActionBarActivity_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerSubscriptionActivityComponent implements SubscriptionActivityComponent {
  /**
   * Parent component; every shared dependency below is requested from it on demand, not stored
   * here, so caching of those objects is up to the parent.
   */
  public final ApplicationComponent applicationComponent;

  public DaggerSubscriptionActivityComponent(ActivityModule activityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // DoubleCheck makes the first activity() call run the module method, and every later call
    // returns that same instance.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
    // The Context gets the same memoization in its own provider, so each of the two values is
    // computed at most once, on its own first request.
    this.contextProvider = DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(activityModuleParam));
  }

  public static Builder builder() {
    return new Builder();
  }

  public Provider<Activity> activityProvider;

  public Provider<Context> contextProvider;

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public Gson gson() {
    // checkNotNullFromComponent throws a NullPointerException if the parent hands back null, so
    // callers never receive a null Gson; the same check guards the four accessors below.
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideGson());
  }

  @Override
  public EventBusImpl eventBus() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideEventBusImpl());
  }

  @Override
  public NetworkStatus networkStatus() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkStatus());
  }

  @Override
  public CleanSweep cleanSweep() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideCleanSweep());
  }

  @Override
  public UserSession userSession() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideUserSession());
  }

  @Override
  public void inject(SubscriptionActivity instance) {
    // Base-class fields are set first, in the same order the members injector uses, and the
    // subscription service is set last. Each value is fetched from the parent at this call, so
    // calling inject twice can yield different instances if the parent does not cache them.
    BaseAbstractActionBarActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideEventBusImpl()));
    BaseAbstractActionBarActivity_MembersInjector.injectArticleArchiveModelManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideArticleArchiveModelManager()));
    BaseAbstractActionBarActivity_MembersInjector.injectIssueModelManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideIssueModelManager()));
    BaseAbstractActionBarActivity_MembersInjector.injectPublicationModelManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providePublicationModelManager()));
    BaseAbstractActionBarActivity_MembersInjector.injectRootModelManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideRootModelManager()));
    BaseAbstractActionBarActivity_MembersInjector.injectSectionGroupModelManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideSectionGroupModelManager()));
    BaseAbstractActionBarActivity_MembersInjector.injectNetworkStatus(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkStatus()));
    BaseAbstractActionBarActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideUserSession()));
    SubscriptionActivity_MembersInjector.injectWeltSubscriptionService(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideWeltPaymentService()));
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected here with a NullPointerException, so build() only has to detect a part
      // that was never set.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Both inputs are required: checkBuilderRequirement throws an IllegalStateException naming the
     * missing class. For example, calling build() without applicationComponent(...) fails before
     * any provider is created.
     */
    public SubscriptionActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSubscriptionActivityComponent(activityModule, applicationComponent);
    }
  }
}
