package settings;

import clock.TimeProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the crash reporting settings from their JSON form.
 */
public interface SettingsParser {

    Settings parseSettings(TimeProvider timeProvider, JSONObject json) throws JSONException;
}
