/*
 * Creates PlatformInfos, which needs no inputs, returning a new one on each get().
 */
package de.daltalix.lib.iomb.measurements.common;

import dagger.internal.Factory;

public final class PlatformInfos_Factory implements Factory<PlatformInfos> {
  @Override
  public PlatformInfos get() {
    return newInstance();
  }

  public static PlatformInfos_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlatformInfos newInstance() {
    return new PlatformInfos();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so all callers share one
   * factory.
   */
  public static final class InstanceHolder {
    public static final PlatformInfos_Factory INSTANCE = new PlatformInfos_Factory();
  }
}
