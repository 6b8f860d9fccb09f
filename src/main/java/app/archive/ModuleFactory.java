/*
 * Dagger factory whose variant selects what get builds from its single provider: holders around an
 * issue repository, a Gson file cache or the application, a direct pass-through, or, by default, a
 * priority scheduling config for a clock. Each get call builds a new object.
 */
package app.archive;

import android.app.Application;

import app.cache.GsonFileCache;
import app.cache.IssueCache;
import app.cleanup.RoboSpiceCacheMigration;
import clock.Clock;
import clock.ClockModule;
import dispatch.PriorityConfig;
import dispatch.PriorityScheduleConfig;
import dispatch.ScheduleFlag;
import priority.Priority;
import providers.InstanceProvider;
import transport.InstanceFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ModuleFactory implements Factory, InstanceFactory {
    public final int variant;
    /**
     * Not final because the int-only constructor fills it for variant 4 and leaves it null
     * otherwise.
     */
    public Provider provider;

    public ModuleFactory(Provider provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return new IssueCacheHolder((IssueRepository) this.provider.get());
            case 1:
                return new IssueCache((GsonFileCache) this.provider.get());
            case 2:
                return new RoboSpiceCacheMigration((Application) this.provider.get());
            case 3:
                Provider provider2 = this.provider;
                // The int-only constructor leaves provider null for this variant, so such an
                // instance throws here.
                if (provider2 == null) {
                    throw new IllegalStateException();
                }
                return provider2.get();
            default:
                Clock clock = (Clock) this.provider.get();
                // Values per priority as delta, max delay, flags: DEFAULT 30000, 86400000, none;
                // HIGHEST 1000, 86400000, none; VERY_LOW 86400000, 86400000, DEVICE_IDLE.
                HashMap hashMap = new HashMap<>();
                Priority defaultPriority = Priority.DEFAULT;
                Set emptySet = Collections.emptySet();
                if (emptySet == null) {
                    throw new NullPointerException("Null flags");
                }
                Long defaultDelta = 30000L;
                Long defaultMaxDelay = 86400000L;
                hashMap.put(defaultPriority, new PriorityConfig(defaultDelta, defaultMaxDelay, emptySet));
                Priority highestPriority = Priority.HIGHEST;
                Set emptySet2 = Collections.emptySet();
                if (emptySet2 == null) {
                    throw new NullPointerException("Null flags");
                }
                Long highestDelta = 1000L;
                Long highestMaxDelay = 86400000L;
                hashMap.put(highestPriority, new PriorityConfig(highestDelta, highestMaxDelay, emptySet2));
                Priority veryLowPriority = Priority.VERY_LOW;
                if ((Set) Collections.emptySet() == null) {
                    throw new NullPointerException("Null flags");
                }
                Long veryLowDelta = 86400000L;
                Long veryLowMaxDelay = 86400000L;
                // Only VERY_LOW requires a flag, held in an unmodifiable set.
                ScheduleFlag[] flags = {ScheduleFlag.DEVICE_IDLE};
                Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
                if (idleFlags == null) {
                    throw new NullPointerException("Null flags");
                }
                hashMap.put(veryLowPriority, new PriorityConfig(veryLowDelta, veryLowMaxDelay, idleFlags));
                if (clock == null) {
                    throw new NullPointerException("missing required property: clock");
                }
                // The map has three keys, so if Priority gains a fourth constant with no config
                // here, this throws IllegalStateException.
                if (hashMap.keySet().size() < Priority.values().length) {
                    throw new IllegalStateException("Not all priorities have been configured");
                }
                new HashMap<>();
                return new PriorityScheduleConfig(clock, hashMap);
        }
    }

    public ModuleFactory(int variant) {
        this.variant = variant;
        switch (variant) {
            case 4:
                {
                    // Only variant 4 gets a provider here, the shared clock provider that the
                    // default branch of get reads a Clock from.
                    InstanceProvider clockProvider = ClockModule.clockProvider;
                    provider = clockProvider;
                    return;
                }
            default:
                return;
        }
    }
}
