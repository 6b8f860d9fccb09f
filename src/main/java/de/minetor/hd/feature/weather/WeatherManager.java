/*
 * Loads weather for the section group adapter behind three gates: a consent check, a two-hour
 * cache kept in the user session, and network availability. Fresh cached data is shown directly.
 * Otherwise a chain starts from the device location, turns it into a city search, then a city
 * forecast, then a mapped response, and delivers the result on the Android main thread. The
 * constructor asks the application component to inject the WeatherApi field.
 */
package de.minetor.hd.feature.weather;

import android.annotation.SuppressLint;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.pspdfkit.ui.w_2;
import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.ApplicationWeltHD;
import de.minetor.hd.UserSession;
import de.minetor.hd.common.Utils;
import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.network.NetworkStatus;
import de.minetor.hd.feature.gdpr.ConsentManagementPlatform;
import de.minetor.hd.feature.gdpr.ConsentStatus;
import de.minetor.hd.feature.main.SectionGroupAdapter;
import de.minetor.hd.feature.weather.api.WeatherApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import callbacks.LocationToCitySearch;
import callbacks.WeatherLoadErrorHandler;
import callbacks.WeatherResponseMapper;

import mapping.CityForecastMapper;

public final class WeatherManager {

    public static final Logger LOG = LoggerFactory.getLogger(WeatherManager.class);

    @Inject
    public WeatherApi weatherApi;

    public final Gson gson;

    public final NetworkStatus networkStatus;

    public final UserSession userSession;

    public final AppCompatActivity activity;

    public final SectionGroupAdapter sectionGroupAdapter;

    public final ConsentManagementPlatform consentManagementPlatform;

    public final EventBusImpl eventBus;

    /**
     * The collaborators are stored before the injector call. The application context must be an
     * ApplicationWeltHD, or the cast throws ClassCastException.
     */
    public WeatherManager(AppCompatActivity activity, SectionGroupAdapter sectionGroupAdapter,
                          UserSession userSession,
                          Gson gson, NetworkStatus networkStatus, ConsentManagementPlatform consentManagementPlatform, EventBusImpl eventBus) {
        this.gson = gson;
        this.networkStatus = networkStatus;
        this.userSession = userSession;
        this.activity = activity;
        this.sectionGroupAdapter = sectionGroupAdapter;
        this.consentManagementPlatform = consentManagementPlatform;
        this.eventBus = eventBus;
        ((ApplicationWeltHD) this.activity.getApplicationContext()).component().inject(this);
    }

    /**
     * The Disposable returned by subscribe is not kept, so the request cannot be cancelled from
     * here; the annotation silences the lint check about that.
     */
    @SuppressLint("CheckResult")
    public void loadWeatherData(int weatherLocationIndex, String weatherLocationName) {
        // Without granted consent for this id the method returns at once and shows nothing, not
        // even cached data.
        if (consentManagementPlatform.getConsentStatus("5e74154169966540e455b2d2") != ConsentStatus.GRANTED) {
            LOG.info("Consent for weather not given, not loading weather data");
            return;
        }
        String weatherString = userSession.get(R.string.io_settings_weather_data, null);
        // A null string means nothing is cached, so the flow skips straight to the network check.
        if (weatherString != null) {
            long weatherUpdateTime = userSession.get(R.string.io_settings_weather_update_time, -1L);

            // refresh weather data once every two hours
            boolean shouldRequestWeather = weatherUpdateTime == -1L || System.currentTimeMillis() - weatherUpdateTime > 2 * 60 * 60 * 1000;

            // Two hours is 7,200,000 ms. Data saved at time t is shown again for a call at
            // t+5,400,000, while a call at t+9,000,000 falls through to a refetch. A stored time
            // of -1 always forces a refetch.
            if (!shouldRequestWeather) {
                this.sectionGroupAdapter.showWeatherWidget(weatherLocationIndex, weatherLocationName, weatherString);
                return;
            }
        }

        // When stale or missing data meets an offline device, the method returns without showing
        // anything, so stale cache is not displayed.
        if(!networkStatus.isOnline()) {
            return;
        }

        LocationService locationService = new LocationService(this.activity);

        // Steps run in order: a location within 20 seconds or a TimeoutException, then three
        // flatMap stages that each return a new Single. The chain runs on a new thread and both
        // callbacks run on the main thread, receiving the index and name passed in. An error from
        // any stage ends in WeatherLoadErrorHandler.
        locationService.getLocation()
                .timeout(20L, TimeUnit.SECONDS)
                .flatMap(new LocationToCitySearch(this, locationService))
                .flatMap(CityForecastMapper.INSTANCE)
                .flatMap(new WeatherResponseMapper(this, 0))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new w_2(this, weatherLocationIndex, weatherLocationName, 1), new WeatherLoadErrorHandler(this, 
                        weatherLocationIndex, weatherLocationName));
    }

    /**
     * Computes the MD5 of a fixed prefix followed by the location text, so the same location
     * always yields the same checksum; a null location becomes the text null through string
     * concatenation.
     */
    public static String createChecksum(String location) {
        return Utils.Security.getMd5Hash("CHECKSUM_SALT" + location);
    }
}
