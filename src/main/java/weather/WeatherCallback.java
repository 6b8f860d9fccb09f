package weather;

import com.raltalor.axelspringer.tablet.welt.R;

import app.tracking.WeatherLocationPermissionMissingEvent;

import de.minetor.hd.CachedSettings;

import io.reactivex.functions.Consumer;

/**
 * The end of a weather request of the section page at index, whose script function is method;
 * kind 0 takes the widget's JSON, kind 1 the failure.
 */
public final class WeatherCallback implements Consumer<Object> {
    public final WeatherPresenter presenter;
    public final int index;
    public final String method;
    public final int kind;

    public WeatherCallback(WeatherPresenter presenter, int index, String method, int kind) {
        this.presenter = presenter;
        this.index = index;
        this.method = method;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                String weather = (String) value;
                // Kept with its time, so the next request within two hours shows it without a
                // lookup.
                CachedSettings settings = (CachedSettings) presenter.settings;
                settings.putStringSetting(R.string.io_settings_weather_data, weather);
                settings.putLongSetting(R.string.io_settings_weather_update_time, System.currentTimeMillis());
                presenter.adapter.evaluateScript(index, method, weather);
                return;
            }
            case 1: {
                Throwable error = (Throwable) value;
                // Without the location permission the main screen asks for it and then requests
                // the weather again.
                if (error instanceof SecurityException) {
                    presenter.eventBus.post(new WeatherLocationPermissionMissingEvent(index, method));
                } else {
                    WeatherPresenter.LOG.warn(error.toString(), "Weather could not be loaded: {}");
                }
                return;
            }
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
