/*
 * Fills the dependency fields of a WeltC1 instance from seven providers. injectMembers asks each
 * stored provider for one value and hands it to a matching static setter, which writes it straight
 * into the field. The setters are static, so code that already holds the values, such as
 * DaggerWeltC1Component.injectTo, can fill a WeltC1 without building this injector. The providers
 * are called in a fixed order: connector, the three use cases that follow, purchased tokens, make
 * purchase, then log. Any work a provider does on first get therefore happens in that order.
 */
package de.eltetro.payment;

import com.prirovan.connector.sdk.C1Connector;

import dagger.MembersInjector;

import de.eltetro.payment.usecase.GetPurchasedTokensUseCase;
import de.eltetro.payment.usecase.GetTrackingIdUseCase;
import de.eltetro.payment.usecase.InitC1UseCase;
import de.eltetro.payment.usecase.InitInAppPurchaseUseCase;
import de.eltetro.payment.usecase.MakePurchaseUseCase;

import javax.inject.Provider;

public final class WeltC1_MembersInjector implements MembersInjector<WeltC1> {
  /**
   * Each provider is read only in injectMembers. Whether two injections share one object depends
   * on the provider passed in, since get() is called on every injection.
   */
  public final Provider<C1Connector> c1ConnectorProvider;

  public final Provider<InitC1UseCase> initC1UseCaseProvider;

  public final Provider<InitInAppPurchaseUseCase> initInAppPurchaseUseCaseProvider;

  public final Provider<GetTrackingIdUseCase> getTrackingIdUseCaseProvider;

  public final Provider<GetPurchasedTokensUseCase> getPurchasedTokensUseCaseProvider;

  public final Provider<MakePurchaseUseCase> makePurchaseUseCaseProvider;

  public final Provider<Log> logProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, and null arguments
   * are not rejected here; they would fail at the first get().
   */
  public WeltC1_MembersInjector(Provider<C1Connector> c1ConnectorProvider,
      Provider<InitC1UseCase> initC1UseCaseProvider,
      Provider<InitInAppPurchaseUseCase> initInAppPurchaseUseCaseProvider,
      Provider<GetTrackingIdUseCase> getTrackingIdUseCaseProvider,
      Provider<GetPurchasedTokensUseCase> getPurchasedTokensUseCaseProvider,
      Provider<MakePurchaseUseCase> makePurchaseUseCaseProvider,
      Provider<Log> logProvider) {
    this.c1ConnectorProvider = c1ConnectorProvider;
    this.initC1UseCaseProvider = initC1UseCaseProvider;
    this.initInAppPurchaseUseCaseProvider = initInAppPurchaseUseCaseProvider;
    this.getTrackingIdUseCaseProvider = getTrackingIdUseCaseProvider;
    this.getPurchasedTokensUseCaseProvider = getPurchasedTokensUseCaseProvider;
    this.makePurchaseUseCaseProvider = makePurchaseUseCaseProvider;
    this.logProvider = logProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the providers in the same
   * positional order.
   */
  public static MembersInjector<WeltC1> create(Provider<C1Connector> c1ConnectorProvider,
      Provider<InitC1UseCase> initC1UseCaseProvider,
      Provider<InitInAppPurchaseUseCase> initInAppPurchaseUseCaseProvider,
      Provider<GetTrackingIdUseCase> getTrackingIdUseCaseProvider,
      Provider<GetPurchasedTokensUseCase> getPurchasedTokensUseCaseProvider,
      Provider<MakePurchaseUseCase> makePurchaseUseCaseProvider,
      Provider<Log> logProvider) {
    return new WeltC1_MembersInjector(c1ConnectorProvider, initC1UseCaseProvider, initInAppPurchaseUseCaseProvider, getTrackingIdUseCaseProvider, getPurchasedTokensUseCaseProvider, makePurchaseUseCaseProvider, logProvider);
  }

  @Override
  public void injectMembers(WeltC1 instance) {
    // Every field is overwritten on each call, so injecting the same WeltC1 twice replaces all
    // seven references with fresh get() results.
    injectC1Connector(instance, c1ConnectorProvider.get());
    injectInitC1UseCase(instance, initC1UseCaseProvider.get());
    injectInitInAppPurchaseUserCase(instance, initInAppPurchaseUseCaseProvider.get());
    injectGetTrackingIdUseCase(instance, getTrackingIdUseCaseProvider.get());
    injectGetPurchasedTokensUseCase(instance, getPurchasedTokensUseCaseProvider.get());
    injectMakePurchaseUSeCase(instance, makePurchaseUseCaseProvider.get());
    injectLog(instance, logProvider.get());
  }

  /**
   * Plain field write with no null check. A null argument leaves the field null.
   */
  public static void injectC1Connector(WeltC1 instance, C1Connector c1Connector) {
    instance.c1Connector = c1Connector;
  }

  public static void injectInitC1UseCase(WeltC1 instance, InitC1UseCase initC1UseCase) {
    instance.initC1UseCase = initC1UseCase;
  }

  /**
   * The parameter, the field and the setter here are spelled differently from the provider name,
   * and DaggerWeltC1Component calls this setter by name. A rename must cover every one of these
   * places.
   */
  public static void injectInitInAppPurchaseUserCase(WeltC1 instance,
      InitInAppPurchaseUseCase initInAppPurchaseUserCase) {
    instance.initInAppPurchaseUserCase = initInAppPurchaseUserCase;
  }

  public static void injectGetTrackingIdUseCase(WeltC1 instance,
      GetTrackingIdUseCase getTrackingIdUseCase) {
    instance.getTrackingIdUseCase = getTrackingIdUseCase;
  }

  public static void injectGetPurchasedTokensUseCase(WeltC1 instance,
      GetPurchasedTokensUseCase getPurchasedTokensUseCase) {
    instance.getPurchasedTokensUseCase = getPurchasedTokensUseCase;
  }

  /**
   * Same naming situation as the init-purchase setter; the component calls this exact name.
   */
  public static void injectMakePurchaseUSeCase(WeltC1 instance,
      MakePurchaseUseCase makePurchaseUSeCase) {
    instance.makePurchaseUSeCase = makePurchaseUSeCase;
  }

  /**
   * Log is set last, after every use case, both here and in the component's injectTo.
   */
  public static void injectLog(WeltC1 instance, Log log) {
    instance.log = log;
  }
}
