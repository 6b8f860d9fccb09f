package presenter;

/**
 * What a queued section download reports to: the archive file being written, its section and the
 * subscriber waiting for the result. The same holder carries the update dialog's choice and an
 * Activity's injector (see the constructors).
 */
public final class LazyPresenter {

    public final Object file;
    public final Object section;
    public final Object subscriber;

    /** The update dialog's choice: the Activity, the offered version and who hears "later". */
    public final Object host;
    public final Object payload;
    public final Object listener;

    /** An Activity's injector: what supplies its context and the application component. */
    public final Object supplier;
    public final Object component;
    /** The Activity's consent layer presenter, built on first use (MainActivity). */
    public final javax.inject.Provider consentManagerProvider;

    /**
     * This is the section download form, and the other six fields stay null.
     */
    public LazyPresenter(final Object file, final Object section, final Object subscriber) {
        this.file = file;
        this.section = section;
        this.subscriber = subscriber;
        this.host = null;
        this.payload = null;
        this.listener = null;
        this.supplier = null;
        this.component = null;
        this.consentManagerProvider = null;
    }

    /**
     * The boolean only tells this constructor apart from the three-argument one. Its value is not
     * stored.
     */
    public LazyPresenter(final boolean unused, final Object host, final Object payload, final Object listener) {
        this.file = null;
        this.section = null;
        this.subscriber = null;
        this.host = host;
        this.payload = payload;
        this.listener = listener;
        this.supplier = null;
        this.component = null;
        this.consentManagerProvider = null;
    }

    /**
     * This is the injector form. DoubleCheck builds the consent presenter on the first get and
     * returns that same instance afterwards.
     */
    public LazyPresenter(final Object supplier, final Object component) {
        this.file = null;
        this.section = null;
        this.subscriber = null;
        this.host = null;
        this.payload = null;
        this.listener = null;
        this.supplier = supplier;
        this.component = component;
        // The casts run inside the provider, so a wrong supplier or component fails only on the
        // first get, not here.
        this.consentManagerProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider<app.consent.ConsentViewPresenter>) () -> new app.consent.ConsentViewPresenter(
                (android.app.Activity) ((app.function.ContextSupplier) supplier).get(),
                (app.consent.CmpConfig) ((de.minetor.hd.AppComponent) component).cmpConfigProvider.get()));
    }
}
