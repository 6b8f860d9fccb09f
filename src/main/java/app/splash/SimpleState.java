/*
 * Four shared marker states with no data; because equals is not overridden, each state matches
 * only itself.
 */
package app.splash;

public final class SimpleState extends SplashState {
    public static final SimpleState spinner = new SimpleState();
    public static final SimpleState waiting = new SimpleState();
    public static final SimpleState clearContent = new SimpleState();
    public static final SimpleState navigateToMain = new SimpleState();
}
