/*
 * Fills five fields of an ApplicationWeltHD instance from five providers. injectMembers resolves
 * each provider once per call and assigns the value through the matching static inject method, in
 * a fixed order: activityTracker, appsFlyerService, firebaseAnalyticsService,
 * firebaseCrashlyticsService, then firebaseMessagingService. Each static method assigns one field
 * and can be called alone with a value the caller already holds. Because these methods write the
 * fields directly, the fields must be visible from this package.
 */
package de.minetor.hd;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import app.analytics.AppsFlyerTracker;
import de.minetor.hd.feature.tracking.FirebaseAnalyticsService;
import de.minetor.hd.feature.tracking.FirebaseCrashlyticsService;
import de.minetor.hd.feature.tracking.FirebaseMessagingService;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationWeltHD_MembersInjector implements MembersInjector<ApplicationWeltHD> {
  /**
   * Each provider is read only inside injectMembers, never at construction, so building the
   * injector creates none of the tracked services.
   */
  public final Provider<ActivityTracker> activityTrackerProvider;

  public final Provider<AppsFlyerTracker> appsFlyerServiceProvider;

  public final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public final Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider;

  public final Provider<FirebaseMessagingService> firebaseMessagingServiceProvider;

  /**
   * Stores the providers as given; nothing is resolved or null-checked here.
   */
  public ApplicationWeltHD_MembersInjector(
      Provider<ActivityTracker> activityTrackerProvider,
      Provider<AppsFlyerTracker> appsFlyerServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider,
      Provider<FirebaseMessagingService> firebaseMessagingServiceProvider) {
    this.activityTrackerProvider = activityTrackerProvider;
    this.appsFlyerServiceProvider = appsFlyerServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.firebaseCrashlyticsServiceProvider = firebaseCrashlyticsServiceProvider;
    this.firebaseMessagingServiceProvider = firebaseMessagingServiceProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<ApplicationWeltHD> create(
      Provider<ActivityTracker> activityTrackerProvider,
      Provider<AppsFlyerTracker> appsFlyerServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider,
      Provider<FirebaseMessagingService> firebaseMessagingServiceProvider) {
    return new ApplicationWeltHD_MembersInjector(
        activityTrackerProvider,
        appsFlyerServiceProvider,
        firebaseAnalyticsServiceProvider,
        firebaseCrashlyticsServiceProvider,
        firebaseMessagingServiceProvider);
  }

  /**
   * Every call resolves all five providers again, so injecting twice may assign new objects unless
   * the providers are scoped. If one provider throws, the fields before it are already set and the
   * ones after it keep their old values.
   */
  @Override
  public void injectMembers(ApplicationWeltHD instance) {
    injectActivityTracker(instance, activityTrackerProvider.get());
    injectAppsFlyerService(instance, appsFlyerServiceProvider.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    injectFirebaseCrashlyticsService(instance, firebaseCrashlyticsServiceProvider.get());
    injectFirebaseMessagingService(instance, firebaseMessagingServiceProvider.get());
  }

  /**
   * The annotation records the qualified name of the field this method writes; the method itself
   * does a plain assignment with no null check.
   */
  @InjectedFieldSignature("de.minetor.hd.ApplicationWeltHD.activityTracker")
  public static void injectActivityTracker(
      ApplicationWeltHD instance, ActivityTracker activityTracker) {
    instance.activityTracker = activityTracker;
  }

  @InjectedFieldSignature("de.minetor.hd.ApplicationWeltHD.appsFlyerService")
  public static void injectAppsFlyerService(
      ApplicationWeltHD instance, AppsFlyerTracker appsFlyerService) {
    instance.appsFlyerService = appsFlyerService;
  }

  @InjectedFieldSignature("de.minetor.hd.ApplicationWeltHD.firebaseAnalyticsService")
  public static void injectFirebaseAnalyticsService(
      ApplicationWeltHD instance, FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }

  @InjectedFieldSignature("de.minetor.hd.ApplicationWeltHD.firebaseCrashlyticsService")
  public static void injectFirebaseCrashlyticsService(
      ApplicationWeltHD instance, FirebaseCrashlyticsService firebaseCrashlyticsService) {
    instance.firebaseCrashlyticsService = firebaseCrashlyticsService;
  }

  @InjectedFieldSignature("de.minetor.hd.ApplicationWeltHD.firebaseMessagingService")
  public static void injectFirebaseMessagingService(
      ApplicationWeltHD instance, FirebaseMessagingService firebaseMessagingService) {
    instance.firebaseMessagingService = firebaseMessagingService;
  }
}
