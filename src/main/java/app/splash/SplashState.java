package app.splash;

/**
 * What the splash screen shows; SplashViewModel publishes one at a time and SplashStateHandler
 * renders it.
 */
public abstract class SplashState {

    /**
     * Has no members; each subclass carries what its state shows.
     */
    public SplashState() {
        super();
    }
}
