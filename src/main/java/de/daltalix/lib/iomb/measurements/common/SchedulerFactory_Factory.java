/*
 * Creates SchedulerFactory objects, which take no inputs, returning a new one from every get().
 */
package de.daltalix.lib.iomb.measurements.common;

import dagger.internal.Factory;

public final class SchedulerFactory_Factory implements Factory<SchedulerFactory> {
  @Override
  public SchedulerFactory get() {
    return newInstance();
  }

  public static SchedulerFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulerFactory newInstance() {
    return new SchedulerFactory();
  }

  /**
   * Initialized once by the JVM on the first create() call, giving all callers the same factory.
   */
  public static final class InstanceHolder {
    public static final SchedulerFactory_Factory INSTANCE = new SchedulerFactory_Factory();
  }
}
