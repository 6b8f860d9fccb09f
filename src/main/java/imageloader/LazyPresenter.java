package imageloader;

import engine.LoaderEngine;

/**
 * The one image loader of the app: configuration and engine stay null until the Application
 * installs them, under a lock on this instance.
 */
public final class LazyPresenter {
    /**
     * volatile makes the double-checked creation publish a fully built instance to other threads.
     */
    private static volatile LazyPresenter instance;

    public ImageLoaderConfig configuration;
    public LoaderEngine engine;

    public static LazyPresenter getInstance() {
        if (instance == null) {
            synchronized (LazyPresenter.class) {
                // Checked again under the lock, so two threads racing here create only one
                // instance.
                if (instance == null) {
                    instance = new LazyPresenter();
                }
            }
        }
        return instance;
    }
}
