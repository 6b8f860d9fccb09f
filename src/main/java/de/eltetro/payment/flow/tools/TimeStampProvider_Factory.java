/*
 * Supplies TimeStampProvider instances through one shared, stateless factory. create() always
 * returns the same INSTANCE, while get(), provideInstance() and newTimeStampProvider() each
 * construct a new dependency-free TimeStampProvider.
 */
package de.eltetro.payment.flow.tools;

import dagger.internal.Factory;

public final class TimeStampProvider_Factory implements Factory<TimeStampProvider> {
  public static final TimeStampProvider_Factory INSTANCE = new TimeStampProvider_Factory();

  @Override
  public TimeStampProvider get() {
    return provideInstance();
  }

  public static TimeStampProvider provideInstance() {
    return new TimeStampProvider();
  }

  public static TimeStampProvider_Factory create() {
    return INSTANCE;
  }

  public static TimeStampProvider newTimeStampProvider() {
    return new TimeStampProvider();
  }
}
