/*
 * Dagger members injector for WeltPdfActivity. It fills the activity's single injected field,
 * eventBus, with a value taken from the provider passed to create or the constructor.
 */
package de.minetor.hd.feature.epaper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.minetor.hd.common.events.EventBusImpl;

import javax.inject.Provider;

@DaggerGenerated
public final class WeltPdfActivity_MembersInjector implements MembersInjector<WeltPdfActivity> {
  public final Provider<EventBusImpl> eventBusProvider;

  public WeltPdfActivity_MembersInjector(Provider<EventBusImpl> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<WeltPdfActivity> create(Provider<EventBusImpl> eventBusProvider) {
    return new WeltPdfActivity_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(WeltPdfActivity instance) {
    // get() is called on every injection, so whether activities share one event bus depends on how
    // the EventBusImpl binding is scoped.
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("de.minetor.hd.feature.epaper.WeltPdfActivity.eventBus")
  public static void injectEventBus(WeltPdfActivity instance, EventBusImpl eventBus) {
    instance.eventBus = eventBus;
  }
}
