package de.minetor.hd;

import org.slf4j.LoggerFactory;

/**
 * Supplies the application instance to the dependency graph.
 */
public final class ApplicationModule {
    public final ApplicationWeltHD application;

    static {
        LoggerFactory.getLogger(ApplicationModule.class);
    }

    public ApplicationModule(final ApplicationWeltHD application) {
        this.application = application;
    }

}
