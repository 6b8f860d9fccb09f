package com.pspdfkit.ui;

import android.annotation.SuppressLint;
import android.location.Location;

import de.minetor.hd.feature.weather.LocationService;

import java.util.concurrent.Callable;

/**
 * The app's own location callables (filed under this name by the shrinker), chosen by kind: 4
 * reads the newest last known location of the enabled providers.
 */
public final class w0 implements Callable<Location> {
    public final LocationService service;
    public final int kind;

    public w0(final LocationService service, final int kind) {
        this.service = service;
        this.kind = kind;
    }

    /**
     * The permission is checked through the service's own flag below, not through the platform
     * check.
     */
    @SuppressLint("MissingPermission")
    @Override
    public Location call() {
        switch (kind) {
            case 4: {
                // A Single cannot carry null, so a missing permission or location is an error.
                if (!service.hasLocationPermission) {
                    throw new SecurityException("No location permission");
                }
                Location newest = null;
                // Only enabled providers are asked, so a disabled provider's cached fix is never
                // used.
                for (String provider : service.locationManager.getProviders(true)) {
                    Location location = service.locationManager.getLastKnownLocation(provider);
                    // Only a strictly later time replaces the pick, so on a tie the first provider
                    // listed wins.
                    if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                        newest = location;
                    }
                }
                // No enabled provider, or none with a fix, ends in an error, never in null.
                if (newest == null) {
                    throw new IllegalStateException("No last known location");
                }
                return newest;
            }
            default:
                // Any other kind throws when called.
                throw new IllegalStateException("No callable of kind " + kind);
        }
    }
}
