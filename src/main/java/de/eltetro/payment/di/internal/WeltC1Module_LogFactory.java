/*
 * Supplies the Log by calling WeltC1Module.log() on each get(), rejecting a null result with a
 * NullPointerException. Reuse of one Log comes from the component's DoubleCheck wrapper, not from
 * this factory.
 */
package de.eltetro.payment.di.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.eltetro.payment.Log;

public final class WeltC1Module_LogFactory implements Factory<Log> {
  public final WeltC1Module module;

  public WeltC1Module_LogFactory(WeltC1Module module) {
    this.module = module;
  }

  @Override
  public Log get() {
    return provideInstance(module);
  }

  public static Log provideInstance(WeltC1Module module) {
    return proxyLog(module);
  }

  public static WeltC1Module_LogFactory create(WeltC1Module module) {
    return new WeltC1Module_LogFactory(module);
  }

  public static Log proxyLog(WeltC1Module instance) {
    return Preconditions.checkNotNull(instance.log(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
