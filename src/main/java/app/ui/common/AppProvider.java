/*
 * Serves one of three application-wide objects to javax.inject callers, chosen by the kind fixed
 * at construction. Kind 0 gives the job registry through the component's own provider, kind 1 the
 * analytics tracker and any other value the settings store, both from component getters. Each get
 * casts the component to AppComponent, so only that implementation works here. Every result passes
 * through NullChecks.checkNotNull before it is returned.
 */
package app.ui.common;

import de.minetor.hd.AppComponent;
import de.minetor.hd.ApplicationComponent;
import de.minetor.hd.SettingsStore;

import app.cleanup.JobRegistry;
import app.tracking.AnalyticsTracker;
import app.util.NullChecks;

import javax.inject.Provider;

// Filename: AppProvider.java - Provider implementation for accessing various components
public final class AppProvider implements Provider {

    public final int kind;
    public final ApplicationComponent component;

	public AppProvider(final ApplicationComponent component, int kind) {
		this.kind = kind;
		this.component = component;
	}

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                final JobRegistry jobRegistry = (JobRegistry) ((AppComponent) component).jobRegistryProvider.get();
                NullChecks.checkNotNull(jobRegistry);
                return jobRegistry;
            }
            case 1: {
                final AnalyticsTracker analyticsTracker = ((AppComponent) component).getCacheStore();
                NullChecks.checkNotNull(analyticsTracker);
                return analyticsTracker;
            }
            // Any kind other than 0 or 1, negatives included, lands here.
            default: {
                final SettingsStore settingsStore = ((AppComponent) component).getHttpService();
                NullChecks.checkNotNull(settingsStore);
                return settingsStore;
            }
        }
    }
}
