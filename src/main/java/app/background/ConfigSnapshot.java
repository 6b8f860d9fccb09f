/*
 * Immutable result of a config fetch: a status code, the fetched values, which may be null, and a
 * label.
 */
package app.background;

public final class ConfigSnapshot {
    public final int statusCode;
    public final ConfigValues config;
    public final String label;

    public ConfigSnapshot(int i, ConfigValues configValues, String str) {
        this.statusCode = i;
        this.config = configValues;
        this.label = str;
    }
}
