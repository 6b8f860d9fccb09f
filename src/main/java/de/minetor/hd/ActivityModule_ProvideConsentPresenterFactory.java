/*
 * Adapts ActivityModule.provideConsentPresenter to Dagger's Factory interface. It keeps the module
 * and a provider of ConsentManagementPlatform. get resolves the platform and passes it to the
 * module, which pairs it with its activity to build the presenter.
 */
package de.minetor.hd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.minetor.hd.feature.gdpr.ConsentManagementPlatform;
import de.minetor.hd.feature.gdpr.ConsentPresenter;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModule_ProvideConsentPresenterFactory implements Factory<ConsentPresenter> {
  public final ActivityModule module;

  public final Provider<ConsentManagementPlatform> consentManagementPlatformProvider;

  public ActivityModule_ProvideConsentPresenterFactory(ActivityModule module,
      Provider<ConsentManagementPlatform> consentManagementPlatformProvider) {
    this.module = module;
    this.consentManagementPlatformProvider = consentManagementPlatformProvider;
  }

  @Override
  public ConsentPresenter get() {
    // The platform is resolved on every call, and the module constructs a new ConsentPresenter
    // each time.
    return provideConsentPresenter(module, consentManagementPlatformProvider.get());
  }

  public static ActivityModule_ProvideConsentPresenterFactory create(ActivityModule module,
      Provider<ConsentManagementPlatform> consentManagementPlatformProvider) {
    return new ActivityModule_ProvideConsentPresenterFactory(module, consentManagementPlatformProvider);
  }

  public static ConsentPresenter provideConsentPresenter(ActivityModule instance,
      ConsentManagementPlatform consentManagementPlatform) {
    // If the module method returns null, this call fails with a NullPointerException before the
    // presenter reaches any consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideConsentPresenter(consentManagementPlatform));
  }
}
