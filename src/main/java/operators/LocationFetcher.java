package operators;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * The device location for the weather widget: the newest last known location of the enabled
 * providers.
 */
public final class LocationFetcher {
    public final LocationManager locationManager;
    /**
     * Set once in the constructor, where 0 means granted. A permission granted later needs a new
     * fetcher.
     */
    public final boolean hasLocationPermission;
    public final Context context;

    public LocationFetcher(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either the fine or the coarse permission is enough for a last known location.
        hasLocationPermission = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
        this.context = context;
    }

    /**
     * Coordinates with a dot as the decimal separator, whatever the device locale, and at most
     * five fraction digits: 52.5200066 formats as "52.52001".
     */
    public final DecimalFormat getLocationFormatter() {
        DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "UK"));
        // Trailing zeros are dropped, so 13.3900 formats as "13.39".
        format.applyPattern("###.#####");
        return format;
    }

    /**
     * A missing permission throws SecurityException, which the weather callback turns into the
     * permission request; no known location gives the default location.
     */
    @SuppressLint("MissingPermission")
    public final Location getLastLocation() {
        if (!hasLocationPermission) {
            throw new SecurityException("No location permission");
        }
        Location newest = null;
        // Only enabled providers are asked.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            // Newest by fix time; on a tie, the earlier provider's fix is kept.
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        // Without a known fix the default location (Berlin) is used, as the first commit's location task does.
        if (newest == null) {
            // The provider name tells this fallback apart from a real fix. Its time stays 0.
            newest = new Location("DEFAULT_LOCATION_SERVICE");
            newest.setLatitude(52.52006d);
            newest.setLongitude(13.39313d);
        }
        return newest;
    }
}
