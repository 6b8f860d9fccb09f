package com.pspdfkit.ui;

import android.location.Location;

import io.reactivex.functions.Function;

import operators.LocationFetcher;

import weather.WeatherPresenter;

/**
 * The app's own functions (filed under this name by the shrinker), chosen by kind: 10 looks up
 * the cities at a device location through the weather presenter.
 */
public final class M_2 implements Function<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public M_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object value) {
        // For kind 10, first must be a WeatherPresenter, second a LocationFetcher and the value a
        // Location, or the casts throw.
        switch (kind) {
            case 10:
                return ((WeatherPresenter) first).searchCities((Location) value, (LocationFetcher) second);
            default:
                // Any other kind throws on its first value instead of returning one.
                throw new IllegalStateException("No function of kind " + kind);
        }
    }
}
