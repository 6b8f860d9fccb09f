/*
 * Supplies an EventBusImpl by asking the wrapped ApplicationModule for one on each get() call.
 * create builds the factory, and the static provideEventBusImpl runs the same lookup without one.
 */
package de.minetor.hd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.minetor.hd.common.events.EventBusImpl;

@DaggerGenerated
public final class ApplicationModule_ProvideEventBusImplFactory implements Factory<EventBusImpl> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideEventBusImplFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public EventBusImpl get() {
    return provideEventBusImpl(module);
  }

  public static ApplicationModule_ProvideEventBusImplFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideEventBusImplFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null, so a missing bus fails at injection
   * time.
   */
  public static EventBusImpl provideEventBusImpl(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventBusImpl());
  }
}
