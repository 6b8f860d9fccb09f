/*
 * Hands out TimeStamper objects, which take no dependencies, through one shared factory instance.
 */
package de.daltalix.lib.iomb.util;

import dagger.internal.Factory;

public final class TimeStamper_Factory implements Factory<TimeStamper> {
  @Override
  public TimeStamper get() {
    return newInstance();
  }

  public static TimeStamper_Factory create() {
    // Returns the holder's single factory instead of allocating a new one, since the factory keeps
    // no state.
    return InstanceHolder.INSTANCE;
  }

  public static TimeStamper newInstance() {
    return new TimeStamper();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized, and returned by every later create
     * call.
     */
    public static final TimeStamper_Factory INSTANCE = new TimeStamper_Factory();
  }
}
