package app.settings;

/**
 * Settings handed to the e-paper session manager when it is built; it carries no values of its
 * own yet.
 */
public final class AppSettings {
}
