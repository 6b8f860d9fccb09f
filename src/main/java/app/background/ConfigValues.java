package app.background;

/**
 * The values of one remote config fetch, as ConfigSnapshot holds them (written from ConfigSnapshot,
 * the one caller in the build; the other callers stay out).
 */
public final class ConfigValues {
}
