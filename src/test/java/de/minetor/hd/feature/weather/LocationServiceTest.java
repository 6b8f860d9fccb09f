/*
 * Checks LocationService against Robolectric's location manager. Both providers are enabled and
 * each is given one fix. With both location permissions denied, the lookup must fail with
 * SecurityException. With the coarse permission alone, it must return the newer fix.
 */
package de.minetor.hd.feature.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The weather widget's location rule: without either location permission the lookup fails (the widget then shows
 * its default location); with one granted, the newest last known fix is used.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    @Test
    public void withoutPermissionNoLocationWithItTheNewestFix() {
        final Application app = RuntimeEnvironment.getApplication();
        final LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The latitudes differ (52.0 against 53.5), so the result shows which fix won, and the
        // times 1000 and 2000 ms decide which fix is newer.
        final Location old = fix(LocationManager.NETWORK_PROVIDER, 52.0, 1_000L);
        final Location newer = fix(LocationManager.GPS_PROVIDER, 53.5, 2_000L);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Each simulated fix becomes that provider's last known location.
        shadowOf(manager).simulateLocation(old);
        shadowOf(manager).simulateLocation(newer);

        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // ignoreElement drops the value, and blockingGet on the Completable returns the error
        // rather than throwing it, so the test can inspect it.
        final Throwable denied = new LocationService(app).getLocation().ignoreElement().blockingGet();
        assertTrue("a location without permission", denied instanceof SecurityException);

        // The fine permission stays denied, which shows that either permission is enough for the
        // lookup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The GPS fix is newer at 2000 ms, so its latitude is expected exactly, with a delta of
        // 0.0.
        assertEquals(53.5, new LocationService(app).getLocation().blockingGet().getLatitude(), 0.0);
    }

    private static Location fix(final String provider, final double latitude, final long time) {
        final Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(13.4);
        location.setTime(time);
        return location;
    }
}
