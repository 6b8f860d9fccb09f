/*
 * Builds configuration and context providers from injected instance providers, choosing the object
 * by a kind fixed by whichever constructor was used. Kind 0 resolves an executor, event
 * repository, context provider and sync guard into a ConfigurationProvider. Kind 1 resolves a
 * context, repository, scheduler settings and a clock into a ContextProvider. Every get call calls
 * get on all four providers, in the order A, B, C, D.
 */
package app.dispatch;

import android.content.Context;

import clock.Clock;
import clock.ClockModule;
import config.SchedulerSettingsProvider;
import factory.InstanceFactory;
import providers.InstanceProvider;
import persistence.EventRepository;
import sync.SyncGuard;

import java.util.concurrent.Executor;

public final class ProviderFactory implements InstanceFactory {
   public final int kind;
   public final InstanceProvider providerC;
   public final InstanceProvider providerA;
   public final InstanceProvider providerB;
   public final InstanceProvider providerD;

   /**
    * providerC must be a factory whose get returns a ContextProvider, such as a kind-1 instance;
    * otherwise the cast in get fails.
    */
   public ProviderFactory(InstanceProvider providerA, InstanceProvider providerB, ProviderFactory providerC, InstanceProvider providerD) {
      this.kind = 0;
      this.providerA = providerA;
      this.providerB = providerB;
      this.providerC = providerC;
      this.providerD = providerD;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0: {
            Executor executor = (Executor) this.providerA.get();
            EventRepository repository = (EventRepository) this.providerB.get();
            ContextProvider contextProvider = (ContextProvider) this.providerC.get();
            SyncGuard guard = (SyncGuard) this.providerD.get();
            return new ConfigurationProvider(executor, repository, contextProvider, guard);
         }
         default: {
            Context context = (Context) this.providerA.get();
            EventRepository repository = (EventRepository) this.providerB.get();
            SchedulerSettings settings = (SchedulerSettings) this.providerC.get();
            // The clock is resolved but not passed on.
            Clock clock = (Clock) this.providerD.get();
            return new ContextProvider(context, repository, settings);
         }
      }
   }

   /**
    * Builds a kind-1 factory, whose get returns a ContextProvider.
    */
   public ProviderFactory(InstanceProvider providerA, InstanceProvider providerB, SchedulerSettingsProvider providerC) {
      this.kind = 1;
      // The clock always comes from ClockModule.clockProvider rather than from the caller.
      InstanceProvider clockProvider = ClockModule.clockProvider;
      this.providerA = providerA;
      this.providerB = providerB;
      this.providerC = providerC;
      this.providerD = clockProvider;
   }
}
