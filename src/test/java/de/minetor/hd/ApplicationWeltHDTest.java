/*
 * Smoke test under Robolectric. The application object hands out its dependency component, and the
 * component's content mediator provider returns one shared instance. The launcher's splash
 * activity, taken through its lifecycle with setup(), shows its progress view.
 */
package de.minetor.hd;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.minetor.hd.feature.splash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class ApplicationWeltHDTest {

    @Test
    public void theAppBuildsItsGraphAndTheLauncherShowsTheSplash() {
        final ApplicationWeltHD app = (ApplicationWeltHD) RuntimeEnvironment.getApplication();
        final AppComponent component = (AppComponent) app.component();
        assertNotNull(component);
        // Two get() calls that return the same object show the binding is scoped to the component
        // and not built anew for each request.
        assertSame(component.contentMediatorProvider.get(), component.contentMediatorProvider.get());

        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.findViewById(R.id.splash_progress).isShown());
    }
}
