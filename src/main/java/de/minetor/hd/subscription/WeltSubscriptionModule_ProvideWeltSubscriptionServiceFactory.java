/*
 * Assembles a WeltSubscriptionService from nine dependencies: the Application, credentials, SSO
 * client, the Rx contract, app configuration, event bus, persisted subscription data, payment flow
 * and event tracker. Several of these are themselves products of the sibling factories in this
 * package. Each dependency is held as a provider, and all nine are resolved on every get() before
 * the module builds the service. No instance is cached here, so every get() asks the module anew.
 */
package de.minetor.hd.subscription;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.feature.tracking.EventTracker;
import de.eltetro.payment.data.AppConfig;
import de.eltetro.payment.data.C1Credentials;
import de.eltetro.payment.flow.PayFlow;
import de.eltetro.payment.rx.WeltC1Rx2Contract;
import de.eltetro.sso.SSOClient;

import javax.inject.Provider;

@DaggerGenerated
public final class WeltSubscriptionModule_ProvideWeltSubscriptionServiceFactory implements Factory<WeltSubscriptionService> {
  public final WeltSubscriptionModule module;

  /**
   * Each provider below is stored unresolved; construction performs no lookups, so the factory can
   * be created before any input is available.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<C1Credentials> c1CredentialsProvider;

  public final Provider<SSOClient> ssoClientProvider;

  public final Provider<WeltC1Rx2Contract> weltC1Rx2Provider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<EventBusImpl> eventBusProvider;

  public final Provider<PersistentSubscriptionData> persistentSubscriptionDataProvider;

  public final Provider<PayFlow> payFlowProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  public WeltSubscriptionModule_ProvideWeltSubscriptionServiceFactory(WeltSubscriptionModule module,
      Provider<Application> applicationProvider,
      Provider<C1Credentials> c1CredentialsProvider, Provider<SSOClient> ssoClientProvider,
      Provider<WeltC1Rx2Contract> weltC1Rx2Provider, Provider<AppConfig> appConfigProvider,
      Provider<EventBusImpl> eventBusProvider,
      Provider<PersistentSubscriptionData> persistentSubscriptionDataProvider,
      Provider<PayFlow> payFlowProvider, Provider<EventTracker> eventTrackerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.c1CredentialsProvider = c1CredentialsProvider;
    this.ssoClientProvider = ssoClientProvider;
    this.weltC1Rx2Provider = weltC1Rx2Provider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.persistentSubscriptionDataProvider = persistentSubscriptionDataProvider;
    this.payFlowProvider = payFlowProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public WeltSubscriptionService get() {
    // The arguments are resolved left to right, from the Application through to the event tracker.
    // An exception from any provider stops the remaining lookups, and the module method is never
    // reached.
    return provideWeltSubscriptionService(module, applicationProvider.get(), c1CredentialsProvider.get(), ssoClientProvider.get(), weltC1Rx2Provider.get(), appConfigProvider.get(), eventBusProvider.get(), persistentSubscriptionDataProvider.get(), payFlowProvider.get(), eventTrackerProvider.get());
  }

  public static WeltSubscriptionModule_ProvideWeltSubscriptionServiceFactory create(
      WeltSubscriptionModule module, Provider<Application> applicationProvider,
      Provider<C1Credentials> c1CredentialsProvider, Provider<SSOClient> ssoClientProvider,
      Provider<WeltC1Rx2Contract> weltC1Rx2Provider, Provider<AppConfig> appConfigProvider,
      Provider<EventBusImpl> eventBusProvider,
      Provider<PersistentSubscriptionData> persistentSubscriptionDataProvider,
      Provider<PayFlow> payFlowProvider, Provider<EventTracker> eventTrackerProvider) {
    return new WeltSubscriptionModule_ProvideWeltSubscriptionServiceFactory(module, applicationProvider, c1CredentialsProvider, ssoClientProvider, weltC1Rx2Provider, appConfigProvider, eventBusProvider, persistentSubscriptionDataProvider, payFlowProvider, eventTrackerProvider);
  }

  /**
   * Static path for callers that already hold all nine values; the parameter order must match the
   * module method it forwards to.
   */
  public static WeltSubscriptionService provideWeltSubscriptionService(WeltSubscriptionModule instance,
      Application application, C1Credentials c1Credentials, SSOClient ssoClient,
      WeltC1Rx2Contract weltC1Rx2, AppConfig appConfig, EventBusImpl eventBus,
      PersistentSubscriptionData persistentSubscriptionData, PayFlow payFlow,
      EventTracker eventTracker) {
    // A null service from the module raises a NullPointerException here, so consumers such as the
    // activity injector never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideWeltSubscriptionService(application, c1Credentials, ssoClient, weltC1Rx2, appConfig, eventBus, persistentSubscriptionData, payFlow, eventTracker));
  }
}
