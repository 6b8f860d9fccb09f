package app.auth;

import app.component.ContextSupplier;
import de.minetor.hd.ApplicationComponent;
import de.minetor.hd.FragmentCookieProvider;

public final class ServiceRegistration {
    public final ApplicationComponent navigator;
    public final n8.a_2 settings;

    /**
     * The first two registrations are done only for their side effects; only the result of the
     * third one is kept, as settings.
     */
    public ServiceRegistration(ContextSupplier contextSupplier, ApplicationComponent applicationComponent) {
        this.navigator = applicationComponent;
        y6.a_2.a(new FragmentCookieProvider(contextSupplier, 0));
        y6.a_2.a(new ContextSupplier(16, contextSupplier));
        this.settings = y6.a_2.a(new FragmentCookieProvider(contextSupplier, 1));
    }
}
