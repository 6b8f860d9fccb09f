/*
 * Dagger factory whose kind picks which object get builds from the same six providers. Kind 0
 * builds a SplashViewModel, and every other kind builds an AnalyticsEventRelay. The providers are
 * read by position, so what each one must supply depends on kind, not on its field name. Each get
 * call creates a new instance and fetches fresh values from every provider it uses.
 */
package app.splash;

import android.app.Application;

import app.analytics.AnalyticsEventRelay;
import app.analytics.AppsFlyerTracker;
import app.analytics.IolSessionStarter;
import app.analytics.TealiumTracker;
import app.analytics2.SessionManager;
import app.auth.EpaperSessionManager;
import app.cleanup.JobRegistry;
import app.consent.CmpConfig;
import app.download.ContentMediator;
import app.tracking.AnalyticsTracker;

import de.minetor.hd.SettingsStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SplashDependencyProvider implements Factory {

    /**
     * Selects the product: 0 gives the view model, and any other value gives the analytics relay.
     */
    public final int kind;
    public final Provider applicationProvider;
    public final Provider eventBusProvider;
    public final Provider settingsProvider;
    public final Provider repositoryProvider;
    public final Provider pageProvider;
    public final Provider cacheProvider;

    public SplashDependencyProvider( Provider applicationProvider, Provider eventBusProvider,
                                     Provider settingsProvider, Provider repositoryProvider,
                                     Provider pageProvider, Provider cacheProvider, int kind ) {
        this.kind = kind;
        this.applicationProvider = applicationProvider;
        this.eventBusProvider = eventBusProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.pageProvider = pageProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        switch ( kind ) {
            case 0: {
                // Each cast assumes the provider in this slot yields exactly that type, so a
                // provider wired for the other kind fails here with ClassCastException.
                ContentMediator contentMediator = (ContentMediator) applicationProvider.get();
                JobRegistry jobRegistry = (JobRegistry) eventBusProvider.get();
                EpaperSessionManager sessionManager = (EpaperSessionManager) settingsProvider.get();
                CmpConfig config = (CmpConfig) repositoryProvider.get();
                SettingsStore settings = (SettingsStore) pageProvider.get();
                AnalyticsTracker tracker = (AnalyticsTracker) cacheProvider.get();
                return new SplashViewModel( contentMediator, jobRegistry, sessionManager, config, settings,
                        tracker );
            }
            default: {
                // Here the same six slots carry analytics types: the second slot must supply the
                // AnalyticsTracker, which kind 0 reads from the last slot instead.
                Application application = (Application) applicationProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) eventBusProvider.get();
                TealiumTracker tealiumTracker = (TealiumTracker) settingsProvider.get();
                SessionManager sessionManager = (SessionManager) repositoryProvider.get();
                IolSessionStarter iolStarter = (IolSessionStarter) pageProvider.get();
                AppsFlyerTracker appsFlyerTracker = (AppsFlyerTracker) cacheProvider.get();
                return new AnalyticsEventRelay( analyticsTracker, tealiumTracker, sessionManager,
                        iolStarter, appsFlyerTracker );
            }
        }
    }
}
