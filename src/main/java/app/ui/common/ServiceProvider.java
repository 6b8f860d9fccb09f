/*
 * Serves one of three objects to javax.inject callers by kind. Kind 0 gives the consent
 * configuration and kind 1 the content mediator, both through providers on the component. Any
 * other value gives the session manager through a component getter. The component is cast to
 * AppComponent on each call, and every result goes through NullChecks.checkNotNull before it is
 * returned, the same pattern as AppProvider.
 */
package app.ui.common;

import de.minetor.hd.AppComponent;
import de.minetor.hd.ApplicationComponent;

import app.auth.EpaperSessionManager;
import app.consent.CmpConfig;
import app.download.ContentMediator;
import app.util.NullChecks;

import javax.inject.Provider;

// Filename: ServiceProvider.java - Provider implementation for accessing various services and components
public final class ServiceProvider implements Provider {

    public final int kind;
    public final ApplicationComponent component;

	public ServiceProvider(final ApplicationComponent component, int kind) {
		this.kind = kind;
		this.component = component;
	}

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                final CmpConfig cmpConfig = (CmpConfig) ((AppComponent) component).cmpConfigProvider.get();
                NullChecks.checkNotNull(cmpConfig);
                return cmpConfig;
            }
            case 1: {
                final ContentMediator contentMediator = (ContentMediator) ((AppComponent) component).contentMediatorProvider.get();
                NullChecks.checkNotNull(contentMediator);
                return contentMediator;
            }
            default: {
                final EpaperSessionManager sessionManager = ((AppComponent) component).getMediaStore();
                NullChecks.checkNotNull(sessionManager);
                return sessionManager;
            }
        }
    }
}
