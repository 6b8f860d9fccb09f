/*
 * Assembles a ClientInfoBuilder for injection from seven providers: the measurement setup, a
 * Context, a SecureSettingsRepo, a NetworkMonitor, CarrierInfo, PlatformInfos and a ProofToken.
 * The constructor and create only store the providers, so nothing is resolved until get() runs.
 * get() then resolves every provider in the listed order and passes the results to newInstance,
 * which forwards them unchanged to the ClientInfoBuilder constructor.
 */
package de.daltalix.lib.iomb.measurements.common;

import android.content.Context;

import dagger.internal.Factory;

import de.daltalix.lib.iomb.measurements.Measurement;
import de.daltalix.lib.iomb.measurements.common.network.CarrierInfo;
import de.daltalix.lib.iomb.measurements.common.network.NetworkMonitor;

import javax.inject.Provider;

public final class ClientInfoBuilder_Factory implements Factory<ClientInfoBuilder> {
  public final Provider<Measurement.Setup> setupProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SecureSettingsRepo> secureSettingsRepoProvider;

  public final Provider<NetworkMonitor> networkMonitorProvider;

  public final Provider<CarrierInfo> carrierInfoProvider;

  public final Provider<PlatformInfos> platformInfosProvider;

  public final Provider<ProofToken> proofTokenProvider;

  public ClientInfoBuilder_Factory(Provider<Measurement.Setup> setupProvider,
      Provider<Context> contextProvider, Provider<SecureSettingsRepo> secureSettingsRepoProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<CarrierInfo> carrierInfoProvider,
      Provider<PlatformInfos> platformInfosProvider, Provider<ProofToken> proofTokenProvider) {
    this.setupProvider = setupProvider;
    this.contextProvider = contextProvider;
    this.secureSettingsRepoProvider = secureSettingsRepoProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.carrierInfoProvider = carrierInfoProvider;
    this.platformInfosProvider = platformInfosProvider;
    this.proofTokenProvider = proofTokenProvider;
  }

  @Override
  public ClientInfoBuilder get() {
    // Arguments are evaluated left to right, so the setup provider is called first and the proof
    // token provider last; an exception from any provider aborts the call before the builder is
    // constructed.
    return newInstance(setupProvider.get(), contextProvider.get(), secureSettingsRepoProvider.get(), networkMonitorProvider.get(), carrierInfoProvider.get(), platformInfosProvider.get(), proofTokenProvider.get());
  }

  public static ClientInfoBuilder_Factory create(Provider<Measurement.Setup> setupProvider,
      Provider<Context> contextProvider,
      Provider<SecureSettingsRepo> secureSettingsRepoProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<CarrierInfo> carrierInfoProvider, Provider<PlatformInfos> platformInfosProvider,
      Provider<ProofToken> proofTokenProvider) {
    return new ClientInfoBuilder_Factory(setupProvider, contextProvider, secureSettingsRepoProvider, networkMonitorProvider, carrierInfoProvider, platformInfosProvider, proofTokenProvider);
  }

  /**
   * The parameter order here has to match both the call in get() and the ClientInfoBuilder
   * constructor, which receives these values unchanged.
   */
  public static ClientInfoBuilder newInstance(Measurement.Setup setup, Context context,
      SecureSettingsRepo secureSettingsRepo, NetworkMonitor networkMonitor,
      CarrierInfo carrierInfo, PlatformInfos platformInfos, ProofToken proofToken) {
    return new ClientInfoBuilder(setup, context, secureSettingsRepo, networkMonitor, carrierInfo, platformInfos, proofToken);
  }
}
