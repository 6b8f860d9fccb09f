/*
 * Supplies the C1Connector by calling WeltC1Module.c1Connector() on every get(), throwing a
 * NullPointerException with a fixed message if the module returns null. The factory itself caches
 * nothing; the single shared connector comes from the DoubleCheck wrapper in
 * DaggerWeltC1Component.
 */
package de.eltetro.payment.di.internal;

import com.prirovan.connector.sdk.C1Connector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeltC1Module_C1ConnectorFactory implements Factory<C1Connector> {
  public final WeltC1Module module;

  public WeltC1Module_C1ConnectorFactory(WeltC1Module module) {
    this.module = module;
  }

  @Override
  public C1Connector get() {
    return provideInstance(module);
  }

  public static C1Connector provideInstance(WeltC1Module module) {
    return proxyC1Connector(module);
  }

  public static WeltC1Module_C1ConnectorFactory create(WeltC1Module module) {
    return new WeltC1Module_C1ConnectorFactory(module);
  }

  public static C1Connector proxyC1Connector(WeltC1Module instance) {
    return Preconditions.checkNotNull(instance.c1Connector(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
