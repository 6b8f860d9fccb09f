package weather;

import android.location.Location;

import app.consent.CmpConfig;
import app.tracking.AnalyticsTracker;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import de.minetor.hd.AppComponent;
import de.minetor.hd.ApplicationWeltHD;
import de.minetor.hd.SettingsStore;
import de.minetor.hd.feature.main.MainActivity;
import de.minetor.hd.feature.main.SectionGroupPagerAdapter;
import de.minetor.hd.feature.weather.api.WeatherApi;
import de.minetor.hd.feature.weather.model.xml.City;
import de.minetor.hd.feature.weather.model.xml.Date;
import de.minetor.hd.feature.weather.model.xml.Search;

import java.text.DecimalFormat;
import java.util.List;
import java.util.NoSuchElementException;

import logging.Logger;
import logging.LoggerFactory;

import network.ConnectivityChecker;

import okio.ByteString;

import operators.LocationFetcher;

/**
 * One weather request of a section page: the cities at the device location, the forecast of the
 * first one, and the widget's JSON, which WeatherCallback keeps and hands to the page.
 */
public final class WeatherPresenter {
    public static final Logger LOG = LoggerFactory.getLogger(WeatherPresenter.class);

    public static final String APP_ID = "YOUR_APP_ID";
    public static final String API_SECRET = "YOUR_API_SECRET";

    public final MainActivity activity;
    public final SectionGroupPagerAdapter adapter;
    public final SettingsStore settings;
    public final Gson gson;
    public final ConnectivityChecker connectivity;
    public final CmpConfig consentConfig;
    public final AnalyticsTracker eventBus;
    public final WeatherApi weatherApi;

    public WeatherPresenter(MainActivity activity, SectionGroupPagerAdapter adapter, SettingsStore settings, Gson gson,
                            ConnectivityChecker connectivity, CmpConfig consentConfig, AnalyticsTracker eventBus) {
        this.activity = activity;
        this.adapter = adapter;
        this.settings = settings;
        this.gson = gson;
        this.connectivity = connectivity;
        this.consentConfig = consentConfig;
        this.eventBus = eventBus;
        // The activity's application must be ApplicationWeltHD, or this cast throws.
        AppComponent component = (AppComponent) ((ApplicationWeltHD) activity.getApplication()).component();
        // Fetched once; every request of this presenter uses the same instance.
        this.weatherApi = (WeatherApi) component.apiService.get();
    }

    /**
     * The checksum of a request: the MD5 hex of the secret followed by the request's values, in
     * the form that is sent.
     */
    public static String checksum(String values) {
        // MD5 over the UTF-8 bytes, always 32 lowercase hex characters; changing the order of the
        // values changes the checksum.
        return ByteString.encodeUtf8(API_SECRET + values).md5().hex();
    }

    /** The cities at the location; runs on the caller's (io) thread. */
    public final Search searchCities(Location location, LocationFetcher locationFetcher) {
        // Both coordinates use the fetcher's format, so the checksum covers exactly the text that
        // is sent.
        DecimalFormat format = locationFetcher.getLocationFormatter();
        String latitude = format.format(location.getLatitude());
        String longitude = format.format(location.getLongitude());
        // Longitude comes before latitude, in the path and in the checksum.
        return weatherApi.getCitiesSearch(longitude, latitude, APP_ID, checksum(longitude + latitude)).blockingGet();
    }

    /**
     * The forecast of the city as the widget's JSON: status, location and the day's highest
     * temperature.
     */
    public final String loadWeather(String cityCode) {
        // Blocks until the forecast arrives, so it must not run on the main thread; API errors are
        // thrown here.
        City city = weatherApi.getCityForecast(cityCode, APP_ID, checksum(cityCode)).blockingGet();
        List<Date> dates = city.getForecast().getDates();
        // An empty forecast throws rather than giving a widget JSON without a temperature.
        if (dates.isEmpty()) {
            throw new NoSuchElementException("No forecast for city " + cityCode);
        }
        // The first date counts as today.
        Date today = dates.get(0);
        JsonObject temperature = new JsonObject();
        // The unit is always Celsius.
        temperature.addProperty("value", today.getMaxTemperature());
        temperature.addProperty("unit", "°C");
        JsonObject weather = new JsonObject();
        weather.addProperty("status", today.getStatus());
        weather.addProperty("location", city.getName());
        weather.add("temperature", temperature);
        // Keys keep the order they were added: {"status":…, "location":…,
        // "temperature":{"value":…, "unit":"°C"}}.
        return gson.toJson(weather);
    }
}
