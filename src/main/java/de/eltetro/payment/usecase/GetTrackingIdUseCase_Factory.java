/*
 * Creates GetTrackingIdUseCase objects that each receive a C1Connector. Whether instances share
 * one connector depends on the provider passed to create, because provideInstance calls
 * connectorProvider.get() anew for each use case it builds.
 */
package de.eltetro.payment.usecase;

import com.prirovan.connector.sdk.C1Connector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTrackingIdUseCase_Factory implements Factory<GetTrackingIdUseCase> {
  public final Provider<C1Connector> connectorProvider;

  public GetTrackingIdUseCase_Factory(Provider<C1Connector> connectorProvider) {
    this.connectorProvider = connectorProvider;
  }

  @Override
  public GetTrackingIdUseCase get() {
    return provideInstance(connectorProvider);
  }

  public static GetTrackingIdUseCase_Factory create(Provider<C1Connector> connectorProvider) {
    return new GetTrackingIdUseCase_Factory(connectorProvider);
  }

  /**
   * Direct construction path for a connector the caller already has.
   */
  public static GetTrackingIdUseCase newGetTrackingIdUseCase(C1Connector connector) {
    return new GetTrackingIdUseCase(connector);
  }

  public static GetTrackingIdUseCase provideInstance(Provider<C1Connector> connectorProvider) {
    return new GetTrackingIdUseCase(connectorProvider.get());
  }
}
