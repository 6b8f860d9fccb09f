package config;

import app.dispatch.SchedulerSettings;

import clock.Clock;

import providers.InstanceProvider;

/**
 * Gives the scheduler settings, on the clock of the given provider.
 */
public final class SchedulerSettingsProvider implements InstanceProvider {
    public final InstanceProvider clockProvider;

    public SchedulerSettingsProvider(InstanceProvider clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        // The clock provider must yield a Clock. Each call builds new settings with the clock
        // fetched at that moment.
        return new SchedulerSettings((Clock) clockProvider.get());
    }
}
