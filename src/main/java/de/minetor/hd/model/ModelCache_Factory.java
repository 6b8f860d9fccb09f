/*
 * Supplies ModelCache instances to Dagger: create() hands out one shared stateless factory, and
 * its get() builds a new ModelCache through newInstance() on every call.
 */
package de.minetor.hd.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModelCache_Factory implements Factory<ModelCache> {
  @Override
  public ModelCache get() {
    return newInstance();
  }

  public static ModelCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModelCache newInstance() {
    return new ModelCache();
  }

  // Keeping the instance in a nested class delays creating it until create() first touches this
  // holder.
  public static final class InstanceHolder {
    public static final ModelCache_Factory INSTANCE = new ModelCache_Factory();
  }
}
