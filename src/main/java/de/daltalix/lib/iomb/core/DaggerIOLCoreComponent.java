/*
 * Wires the measurement library's object graph with Dagger. The outer component holds process-wide
 * providers built from a Context and an IOLCoreModule, and the inner IOMBComponentImpl builds one
 * measurement graph per IOMBSetup on top of them. Factory.create checks the context and builds the
 * component, and initialize fills the provider fields before any getter runs. Most providers are
 * wrapped in DoubleCheck, so each yields one cached instance per component. Because
 * IOMBComponentImpl is non-static, it reads the outer providers directly, so every measurement
 * graph shares the same core scheduler, Moshi, network monitor, proof token and other core
 * objects.
 */
package de.daltalix.lib.iomb.core;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import de.daltalix.lib.iomb.measurements.Measurement;
import de.daltalix.lib.iomb.measurements.common.ClientInfoBuilder;
import de.daltalix.lib.iomb.measurements.common.ClientInfoBuilder_Factory;
import de.daltalix.lib.iomb.measurements.common.CommonModule;
import de.daltalix.lib.iomb.measurements.common.CommonModule_MeasurementSchedulerFactory;
import de.daltalix.lib.iomb.measurements.common.LibraryInfoBuilder;
import de.daltalix.lib.iomb.measurements.common.LibraryInfoBuilder_Factory;
import de.daltalix.lib.iomb.measurements.common.MeasurementPlugin;
import de.daltalix.lib.iomb.measurements.common.MultiIdentifierBuilder;
import de.daltalix.lib.iomb.measurements.common.MultiIdentifierBuilder_Factory;
import de.daltalix.lib.iomb.measurements.common.PlatformInfos;
import de.daltalix.lib.iomb.measurements.common.PlatformInfos_Factory;
import de.daltalix.lib.iomb.measurements.common.ProofToken;
import de.daltalix.lib.iomb.measurements.common.ProofToken_Factory;
import de.daltalix.lib.iomb.measurements.common.SecureSettingsRepo;
import de.daltalix.lib.iomb.measurements.common.SecureSettingsRepo_Factory;
import de.daltalix.lib.iomb.measurements.common.network.CarrierInfo;
import de.daltalix.lib.iomb.measurements.common.network.CarrierInfo_Factory;
import de.daltalix.lib.iomb.measurements.common.network.NetworkMonitor;
import de.daltalix.lib.iomb.measurements.common.network.NetworkMonitor_Factory;
import de.daltalix.lib.iomb.measurements.iomb.IOMBComponent;
import de.daltalix.lib.iomb.measurements.iomb.IOMBConfig;
import de.daltalix.lib.iomb.measurements.iomb.IOMBMeasurement;
import de.daltalix.lib.iomb.measurements.iomb.IOMBMeasurement_Factory;
import de.daltalix.lib.iomb.measurements.iomb.IOMBModule;
import de.daltalix.lib.iomb.measurements.iomb.IOMBModule_Plugins$infonline_library_iomb_android_1_0_1_prodReleaseFactory;
import de.daltalix.lib.iomb.measurements.iomb.IOMBModule_SetupFactory;
import de.daltalix.lib.iomb.measurements.iomb.IOMBSetup;
import de.daltalix.lib.iomb.measurements.iomb.cache.IOMBEventCache_Factory;
import de.daltalix.lib.iomb.measurements.iomb.config.IOMBConfigManager_Factory;
import de.daltalix.lib.iomb.measurements.iomb.dispatch.IOMBEventDispatcher;
import de.daltalix.lib.iomb.measurements.iomb.dispatch.IOMBEventDispatcher_Factory;
import de.daltalix.lib.iomb.measurements.iomb.processor.IOMBEventProcessor;
import de.daltalix.lib.iomb.measurements.iomb.processor.IOMBEventProcessor_Factory;
import de.daltalix.lib.iomb.plugins.AutoAppLifecycleTracker;
import de.daltalix.lib.iomb.plugins.AutoAppLifecycleTracker_Factory;
import de.daltalix.lib.iomb.plugins.AutoNetworkTracker;
import de.daltalix.lib.iomb.plugins.AutoNetworkTracker_Factory;
import de.daltalix.lib.iomb.plugins.ClearProofToken;
import de.daltalix.lib.iomb.plugins.ClearProofToken_Factory;
import de.daltalix.lib.iomb.util.TimeStamper;
import de.daltalix.lib.iomb.util.TimeStamper_Factory;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Set;

import javax.inject.Provider;

public final class DaggerIOLCoreComponent implements IOLCoreComponent {
  /**
   * Runs initialize right away, so the component is fully wired when the constructor returns.
   */
  public DaggerIOLCoreComponent(IOLCoreModule ioLCoreModuleParam, Context contextParam) {

    initialize(ioLCoreModuleParam, contextParam);
  }

  /**
   * Returns a new Factory; each create call on it builds a separate component with its own cached
   * instances.
   */
  public static IOLCoreComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements IOLCoreComponent.Factory {
    @Override
    public IOLCoreComponent create(Context context) {
      // A null context fails with NullPointerException before any wiring starts; every component
      // gets its own fresh IOLCoreModule.
      Preconditions.checkNotNull(context);
      return new DaggerIOLCoreComponent(new IOLCoreModule(), context);
    }
  }

  /**
   * The core scheduler, passed to the measurement manager, IOLCore and network monitor here, and
   * to carrier info in the inner graph.
   */
  public Provider<Scheduler> provideCoreScheduler$infonline_library_iomb_android_1_0_1_prodReleaseProvider;

  public Provider<IOLCore> iOLCoreProvider;

  public Provider<Moshi> moshi$infonline_library_iomb_android_1_0_1_prodReleaseProvider;

  /**
   * Holds an InstanceFactory, which returns the Context given to the constructor on every get, so
   * it needs no caching wrapper.
   */
  public dagger.internal.Factory<Context> contextProvider;

  public Provider<MeasurementFactory> measurementFactoryProvider;

  public Provider<SecureSettingsRepo> secureSettingsRepoProvider;

  public Provider<NetworkMonitor> networkMonitorProvider;

  public Provider<PlatformInfos> platformInfosProvider;

  public Provider<ProofToken> proofTokenProvider;

  public Provider<TimeStamper> timeStamperProvider;

  public Provider<LifecycleOwner> processLifeCycleOwner$infonline_library_iomb_android_1_0_1_prodReleaseProvider;

  private void initialize(final IOLCoreModule ioLCoreModuleParam, final Context contextParam) {
    // Order matters here: each create call reads the provider fields at the moment it runs, so a
    // field must be assigned before any line that passes it on, and contextProvider is needed by
    // several later lines.
    this.contextProvider = InstanceFactory.create(contextParam);
    // The MeasurementFactory factory receives an object built from this component instead of
    // individual providers; DoubleCheck makes the resulting MeasurementFactory a single cached
    // instance.
    this.measurementFactoryProvider =
        DoubleCheck.provider(MeasurementFactory_Factory.create(new de.daltalix.lib.iomb.core.a_2(this)));
    this.provideCoreScheduler$infonline_library_iomb_android_1_0_1_prodReleaseProvider =
        DoubleCheck.provider(
            IOLCoreModule_ProvideCoreScheduler$infonline_library_iomb_android_1_0_1_prodReleaseFactory.create(
                ioLCoreModuleParam));
    // Unlike its neighbours, the MeasurementManager factory is passed without a DoubleCheck
    // wrapper; the IOLCore built from it and the core scheduler is cached.
    this.iOLCoreProvider =
        DoubleCheck.provider(
            IOLCore_Factory.create(
                MeasurementManager_Factory.create(contextProvider, measurementFactoryProvider, provideCoreScheduler$infonline_library_iomb_android_1_0_1_prodReleaseProvider),
                provideCoreScheduler$infonline_library_iomb_android_1_0_1_prodReleaseProvider));
    this.moshi$infonline_library_iomb_android_1_0_1_prodReleaseProvider =
        DoubleCheck.provider(
            IOLCoreModule_Moshi$infonline_library_iomb_android_1_0_1_prodReleaseFactory.create(
                ioLCoreModuleParam));
    this.secureSettingsRepoProvider =
        DoubleCheck.provider(SecureSettingsRepo_Factory.create(contextProvider));
    this.networkMonitorProvider =
        DoubleCheck.provider(
            NetworkMonitor_Factory.create(
                contextProvider,
                provideCoreScheduler$infonline_library_iomb_android_1_0_1_prodReleaseProvider));
    // PlatformInfos and TimeStamper take no dependencies but are still cached, so every user
    // shares one instance of each.
    this.platformInfosProvider = DoubleCheck.provider(PlatformInfos_Factory.create());
    this.proofTokenProvider = DoubleCheck.provider(ProofToken_Factory.create(contextProvider));
    this.timeStamperProvider = DoubleCheck.provider(TimeStamper_Factory.create());
    // The lifecycle owner comes from the module and is shared by the inner graph's lifecycle
    // tracker and proof-token plugin.
    this.processLifeCycleOwner$infonline_library_iomb_android_1_0_1_prodReleaseProvider =
        DoubleCheck.provider(
            IOLCoreModule_ProcessLifeCycleOwner$infonline_library_iomb_android_1_0_1_prodReleaseFactory.create(
                ioLCoreModuleParam));
  }

  @Override
  public IOLCore getIolCore() {
    // The first call builds IOLCore through DoubleCheck; later calls return that same instance.
    return iOLCoreProvider.get();
  }

  @Override
  public IOMBComponent.Factory getIombComponentFactory() {
    // Each call returns a new IOMBComponentFactory; as an inner class, it is bound to this
    // component's shared providers.
    return new IOMBComponentFactory();
  }

  public final class IOMBComponentFactory implements IOMBComponent.Factory {
    @Override
    public IOMBComponent create(IOMBSetup arg0, IOMBConfig config) {
      // A null setup is rejected with NullPointerException; each created component gets fresh
      // IOMBModule and CommonModule instances, so no graph reuses the cached objects of another.
      Preconditions.checkNotNull(arg0);
      return new IOMBComponentImpl(new IOMBModule(), new CommonModule(), arg0);
    }
  }

  /**
   * A per-setup measurement graph: its own providers are cached per instance, while the
   * outer-component fields it reads are shared across all instances.
   */
  public final class IOMBComponentImpl implements IOMBComponent {
    public dagger.internal.Factory<IOMBSetup> setupProvider;

    public Provider<Measurement.Setup> measurementSetupProvider;

    public Provider<Scheduler> measurementSchedulerProvider;

    public IOMBConfigManager_Factory iOMBConfigManagerProvider;

    public Provider<IOMBEventDispatcher> iOMBEventDispatcherProvider;

    public Provider<LibraryInfoBuilder> libraryInfoBuilderProvider;

    public Provider<CarrierInfo> getCarrierInfoProvider;

    public Provider<ClientInfoBuilder> clientInfoBuilderProvider;

    public Provider<IOMBEventProcessor> iOMBEventProcessorProvider;

    public Provider<MultiIdentifierBuilder> multiIdentifierBuilderProvider;

    public Provider<AutoAppLifecycleTracker> autoAppLifecycleTrackerProvider;

    public Provider<AutoNetworkTracker> autoNetworkTrackerProvider;

    public Provider<ClearProofToken> clearProofTokenProvider;

    public Provider<Set<? extends MeasurementPlugin>> pluginsProvider;

    /**
     * The root of this graph: every other provider in this class feeds into it, either directly or
     * through another provider.
     */
    public Provider<de.daltalix.lib.iomb.measurements.iomb.IOMBMeasurement> iOMBMeasurementProvider;

    public IOMBComponentImpl(final IOMBModule ioMBModule,final CommonModule commonModule,IOMBSetup arg0Param) {

      initialize(ioMBModule,commonModule,arg0Param);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final IOMBModule ioMBModule,final CommonModule commonModule,final IOMBSetup arg0Param) {
      // The setup is wrapped as given; measurementSetupProvider derives the Measurement.Setup from
      // it through IOMBModule, and many later providers depend on that derived setup.
      this.setupProvider = InstanceFactory.create(arg0Param);
      this.measurementSetupProvider =
          DoubleCheck.provider(IOMBModule_SetupFactory.create(ioMBModule, setupProvider));
      // The measurement scheduler comes from CommonModule using the derived setup. It is shared by
      // the processor, the identifier builder, both trackers, the proof-token plugin and the
      // measurement itself.
      this.measurementSchedulerProvider =
          DoubleCheck.provider(CommonModule_MeasurementSchedulerFactory.create(commonModule, measurementSetupProvider));
      // This is a plain factory without DoubleCheck, so each get can build a new config manager
      // instead of returning a cached one.
      this.iOMBConfigManagerProvider =
          IOMBConfigManager_Factory.create(measurementSetupProvider);
      this.iOMBEventDispatcherProvider =
          DoubleCheck.provider(
              IOMBEventDispatcher_Factory.create(
                  measurementSetupProvider,
                  moshi$infonline_library_iomb_android_1_0_1_prodReleaseProvider));
      this.libraryInfoBuilderProvider =
          DoubleCheck.provider(LibraryInfoBuilder_Factory.create(measurementSetupProvider));
      // SingleCheck also caches the CarrierInfo, but without DoubleCheck's locking, so concurrent
      // first calls may each build one before a single value is kept. It uses the outer context
      // and the core scheduler, not the measurement scheduler.
      this.getCarrierInfoProvider =
          SingleCheck.provider(CarrierInfo_Factory.create(contextProvider, provideCoreScheduler$infonline_library_iomb_android_1_0_1_prodReleaseProvider));
      // ClientInfoBuilder combines per-graph inputs (setup and carrier info) with shared outer
      // ones (context, settings repo, network monitor, platform infos and proof token).
      this.clientInfoBuilderProvider =
          DoubleCheck.provider(
              ClientInfoBuilder_Factory.create(
                  measurementSetupProvider,
                  contextProvider,
                  secureSettingsRepoProvider,
                  networkMonitorProvider,
                  getCarrierInfoProvider,
                  platformInfosProvider,
                  proofTokenProvider));
      // The event processor and the identifier builder below share the same cached library info
      // and client info builders.
      this.iOMBEventProcessorProvider =
          DoubleCheck.provider(
              IOMBEventProcessor_Factory.create(
                  measurementSetupProvider,
                  measurementSchedulerProvider,
                  moshi$infonline_library_iomb_android_1_0_1_prodReleaseProvider,
                  libraryInfoBuilderProvider,
                  clientInfoBuilderProvider,
                  timeStamperProvider,
                  proofTokenProvider));
      this.multiIdentifierBuilderProvider =
          DoubleCheck.provider(
              MultiIdentifierBuilder_Factory.create(
                  moshi$infonline_library_iomb_android_1_0_1_prodReleaseProvider,
                  libraryInfoBuilderProvider,
                  clientInfoBuilderProvider,
                  measurementSchedulerProvider));
      this.autoAppLifecycleTrackerProvider =
          DoubleCheck.provider(
              AutoAppLifecycleTracker_Factory.create(
                  measurementSchedulerProvider,
                  processLifeCycleOwner$infonline_library_iomb_android_1_0_1_prodReleaseProvider));
      this.autoNetworkTrackerProvider =
          DoubleCheck.provider(
              AutoNetworkTracker_Factory.create(measurementSchedulerProvider, networkMonitorProvider));
      this.clearProofTokenProvider =
          DoubleCheck.provider(
              ClearProofToken_Factory.create(
                  measurementSchedulerProvider,
                  processLifeCycleOwner$infonline_library_iomb_android_1_0_1_prodReleaseProvider,
                  proofTokenProvider));
      // IOMBModule builds the plugin set from the lifecycle tracker, network tracker and
      // proof-token plugin providers, each of which is cached per graph.
      this.pluginsProvider =
          DoubleCheck.provider(
              IOMBModule_Plugins$infonline_library_iomb_android_1_0_1_prodReleaseFactory.create(
                  ioMBModule,
                  autoAppLifecycleTrackerProvider,
                  autoNetworkTrackerProvider,
                  clearProofTokenProvider));
      // The event cache factory is created inline and not cached here, unlike the dispatcher and
      // processor; networkMonitorProvider and proofTokenProvider are the shared outer instances.
      this.iOMBMeasurementProvider =
          DoubleCheck.provider(
              IOMBMeasurement_Factory.create(
                  setupProvider,
                  measurementSchedulerProvider,
                  iOMBConfigManagerProvider,
                  IOMBEventCache_Factory.create(),
                  iOMBEventDispatcherProvider,
                  iOMBEventProcessorProvider,
                  networkMonitorProvider,
                  multiIdentifierBuilderProvider,
                  pluginsProvider,
                  proofTokenProvider));
    }

    @Override
    public IOMBMeasurement getMeasurement() {
      // The first call builds the measurement graph behind it; later calls on this component
      // return the same IOMBMeasurement.
      return iOMBMeasurementProvider.get();
    }
  }
}
