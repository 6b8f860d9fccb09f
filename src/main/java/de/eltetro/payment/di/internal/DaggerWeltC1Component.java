/*
 * Builds and holds the dependency graph for WeltC1 from a required WeltC1Module. Builder.build
 * refuses to run without the module, then the constructor wires every provider once in dependency
 * order. All stored providers are wrapped in DoubleCheck, so each object is created at most once
 * per component instance, on first get(), and then shared by everything that depends on it.
 * injectTo pushes the shared objects into a WeltC1 through the static setters of
 * WeltC1_MembersInjector.
 */
package de.eltetro.payment.di.internal;

import com.prirovan.connector.sdk.C1Connector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.eltetro.payment.Log;
import de.eltetro.payment.WeltC1;
import de.eltetro.payment.WeltC1_MembersInjector;
import de.eltetro.payment.usecase.ChanneledInAppPurchaseHandler;
import de.eltetro.payment.usecase.ChanneledInAppPurchaseHandler_Factory;
import de.eltetro.payment.usecase.ChanneledPurchaseHandler;
import de.eltetro.payment.usecase.ChanneledPurchaseHandler_Factory;
import de.eltetro.payment.usecase.GetPurchasedTokensUseCase;
import de.eltetro.payment.usecase.GetPurchasedTokensUseCase_Factory;
import de.eltetro.payment.usecase.GetTrackingIdUseCase;
import de.eltetro.payment.usecase.GetTrackingIdUseCase_Factory;
import de.eltetro.payment.usecase.InitC1UseCase;
import de.eltetro.payment.usecase.InitC1UseCase_Factory;
import de.eltetro.payment.usecase.InitInAppPurchaseUseCase;
import de.eltetro.payment.usecase.InitInAppPurchaseUseCase_Factory;
import de.eltetro.payment.usecase.MakePurchaseUseCase;
import de.eltetro.payment.usecase.MakePurchaseUseCase_Factory;

import javax.inject.Provider;

public final class DaggerWeltC1Component implements WeltC1Component {
  public Provider<C1Connector> c1ConnectorProvider;

  public Provider<Log> logProvider;

  public Provider<InitC1UseCase> initC1UseCaseProvider;

  public Provider<ChanneledPurchaseHandler> channeledPurchaseHandlerProvider;

  public Provider<ChanneledInAppPurchaseHandler> channeledInAppPurchaseHandlerProvider;

  public Provider<InitInAppPurchaseUseCase> initInAppPurchaseUseCaseProvider;

  public Provider<GetTrackingIdUseCase> getTrackingIdUseCaseProvider;

  public Provider<GetPurchasedTokensUseCase> getPurchasedTokensUseCaseProvider;

  public Provider<MakePurchaseUseCase> makePurchaseUseCaseProvider;

  public DaggerWeltC1Component(Builder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The module-backed providers come first because later factories take them as arguments. No
    // module method runs here; the module is only called on the first get().
    this.c1ConnectorProvider = DoubleCheck.provider(WeltC1Module_C1ConnectorFactory.create(builder.weltC1Module));

    this.logProvider = DoubleCheck.provider(WeltC1Module_LogFactory.create(builder.weltC1Module));

    // The order of these assignments matters. Each line reads provider fields assigned above it,
    // and a reordered line would capture a null provider.
    this.initC1UseCaseProvider = DoubleCheck.provider(InitC1UseCase_Factory.create(c1ConnectorProvider, logProvider));

    // Both channel handlers receive the one shared Log instance.
    this.channeledPurchaseHandlerProvider = DoubleCheck.provider(ChanneledPurchaseHandler_Factory.create(logProvider));

    this.channeledInAppPurchaseHandlerProvider = DoubleCheck.provider(ChanneledInAppPurchaseHandler_Factory.create(logProvider));

    // The same channeledPurchaseHandlerProvider also goes to MakePurchaseUseCase below, so both
    // use cases share one handler object.
    this.initInAppPurchaseUseCaseProvider = DoubleCheck.provider(InitInAppPurchaseUseCase_Factory.create(c1ConnectorProvider, channeledPurchaseHandlerProvider, channeledInAppPurchaseHandlerProvider, logProvider));

    this.getTrackingIdUseCaseProvider = DoubleCheck.provider(GetTrackingIdUseCase_Factory.create(c1ConnectorProvider));

    this.getPurchasedTokensUseCaseProvider = DoubleCheck.provider(GetPurchasedTokensUseCase_Factory.create(c1ConnectorProvider));

    // The purchase-channel factory is neither stored nor wrapped in DoubleCheck.
    // MakePurchaseUseCase_Factory is its only consumer in this component.
    this.makePurchaseUseCaseProvider = DoubleCheck.provider(MakePurchaseUseCase_Factory.create(c1ConnectorProvider, channeledPurchaseHandlerProvider, WeltC1Module_PurchaseChannelFactory.create(builder.weltC1Module)));
  }

  @Override
  public void injectTo(WeltC1 app) {
    // The first injectTo builds the objects. For example, getting the connector here also builds
    // it for the init use case, and a later injectTo receives the same instances.
    WeltC1_MembersInjector.injectC1Connector(app, c1ConnectorProvider.get());
    WeltC1_MembersInjector.injectInitC1UseCase(app, initC1UseCaseProvider.get());
    WeltC1_MembersInjector.injectInitInAppPurchaseUserCase(app, initInAppPurchaseUseCaseProvider.get());
    WeltC1_MembersInjector.injectGetTrackingIdUseCase(app, getTrackingIdUseCaseProvider.get());
    WeltC1_MembersInjector.injectGetPurchasedTokensUseCase(app, getPurchasedTokensUseCaseProvider.get());
    WeltC1_MembersInjector.injectMakePurchaseUSeCase(app, makePurchaseUseCaseProvider.get());
    WeltC1_MembersInjector.injectLog(app, logProvider.get());
  }

  public static final class Builder {
    /**
     * Stays null until weltC1Module(...) is called, which build() checks.
     */
    public WeltC1Module weltC1Module;

    public Builder weltC1Module(WeltC1Module weltC1Module) {
      // A null module fails right here with checkNotNull, not later in build().
      this.weltC1Module = Preconditions.checkNotNull(weltC1Module);
      return this;
    }

    public WeltC1Component build() {
      // Guards the only way to construct the component, so initialize never sees a null module.
      if (weltC1Module == null) {
        throw new IllegalStateException(WeltC1Module.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeltC1Component(this);
    }
  }
}
