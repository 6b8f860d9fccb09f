/*
 * Builds GetPurchasedTokensUseCase objects around a C1Connector. The factory keeps only the
 * connector provider; get() hands it to provideInstance, which resolves the connector at call time
 * and returns a new use case each time.
 */
package de.eltetro.payment.usecase;

import com.prirovan.connector.sdk.C1Connector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPurchasedTokensUseCase_Factory implements Factory<GetPurchasedTokensUseCase> {
  public final Provider<C1Connector> connectorProvider;

  public GetPurchasedTokensUseCase_Factory(Provider<C1Connector> connectorProvider) {
    this.connectorProvider = connectorProvider;
  }

  @Override
  public GetPurchasedTokensUseCase get() {
    return provideInstance(connectorProvider);
  }

  public static GetPurchasedTokensUseCase_Factory create(
      Provider<C1Connector> connectorProvider) {
    return new GetPurchasedTokensUseCase_Factory(connectorProvider);
  }

  /**
   * Takes an already obtained connector, for callers that bypass the provider.
   */
  public static GetPurchasedTokensUseCase newGetPurchasedTokensUseCase(C1Connector connector) {
    return new GetPurchasedTokensUseCase(connector);
  }

  public static GetPurchasedTokensUseCase provideInstance(
      Provider<C1Connector> connectorProvider) {
    return new GetPurchasedTokensUseCase(connectorProvider.get());
  }
}
