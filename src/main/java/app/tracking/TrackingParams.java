/*
 * Collects String key/value params in a HashMap; adding an existing key again replaces its value.
 */
package app.tracking;

import java.util.HashMap;

public abstract class TrackingParams {

    public final HashMap<String, String> params = new HashMap<>();

    public final void addParam(String key, String value) {
        this.params.put(key, value);
    }
}
