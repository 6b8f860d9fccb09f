/*
 * Builds InitC1UseCase objects from two providers, one for the C1Connector and one for the Log.
 * get() forwards both to provideInstance, which resolves them in that order and constructs a new
 * use case on every call; newInitC1UseCase serves callers already holding both objects.
 */
package de.eltetro.payment.usecase;

import com.prirovan.connector.sdk.C1Connector;

import dagger.internal.Factory;

import de.eltetro.payment.Log;

import javax.inject.Provider;

public final class InitC1UseCase_Factory implements Factory<InitC1UseCase> {
  public final Provider<C1Connector> connectorProvider;

  public final Provider<Log> logProvider;

  public InitC1UseCase_Factory(Provider<C1Connector> connectorProvider, Provider<Log> logProvider) {
    this.connectorProvider = connectorProvider;
    this.logProvider = logProvider;
  }

  @Override
  public InitC1UseCase get() {
    return provideInstance(connectorProvider, logProvider);
  }

  public static InitC1UseCase_Factory create(Provider<C1Connector> connectorProvider,
      Provider<Log> logProvider) {
    return new InitC1UseCase_Factory(connectorProvider, logProvider);
  }

  public static InitC1UseCase newInitC1UseCase(C1Connector connector, Log log) {
    return new InitC1UseCase(connector, log);
  }

  public static InitC1UseCase provideInstance(Provider<C1Connector> connectorProvider,
      Provider<Log> logProvider) {
    // The argument order must match the InitC1UseCase constructor: connector first, log second.
    return new InitC1UseCase(connectorProvider.get(), logProvider.get());
  }
}
