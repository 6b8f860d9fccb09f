// Stand-in for the IOMb measurement SDK's configuration data (de.daltalix.lib.iomb.measurements.common.config.ConfigData).
package de.daltalix.lib.iomb.measurements.common.config;

import java.util.Collections;
import java.util.Map;

public final class ConfigData {
    public final Map<String, Object> values;

    public ConfigData(Map<String, Object> values) {
        this.values = values != null ? values : Collections.<String, Object>emptyMap();
    }
}
