/*
 * Reports whether the app holds a location permission and produces the device location as a
 * deferred RxJava Single, plus a number formatter for coordinates. Permission is checked once in
 * the constructor, so the flag keeps that result for the object's whole life. getLocation hands
 * this service to a callable and runs that callable on a fresh thread for each subscription.
 */
package de.minetor.hd.feature.weather;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.pspdfkit.ui.w0;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class LocationService {
    public final LocationManager locationManager;
    public final boolean hasLocationPermission;
    public final Context context;

    public LocationService(Context context) {
        locationManager = (LocationManager)context.getSystemService("location");
        boolean permissionDenied = false;
        // checkSelfPermission returns 0 for granted, and the flag only becomes false when both
        // checks fail, so fine or coarse permission alone is enough.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            permissionDenied = true;
        }

        hasLocationPermission = !permissionDenied;
        this.context = context;
    }

    public final DecimalFormat getLocationFormatter() {
        NumberFormat format = NumberFormat.getNumberInstance(new Locale("en", "UK"));
        DecimalFormat numberFormat = (DecimalFormat)format;
        // The pattern allows up to five fraction digits and no grouping, and the English locale
        // gives a dot separator; for example 52.520008 formats as 52.52001 and 13.4 stays 13.4.
        numberFormat.applyPattern("###.#####");
        return numberFormat;
    }

    public final Single<Location> getLocation() {

        Single<Location> observable = Single.fromCallable(new w0(this,4))
                .subscribeOn(Schedulers.newThread());
        return observable;
    }
}
