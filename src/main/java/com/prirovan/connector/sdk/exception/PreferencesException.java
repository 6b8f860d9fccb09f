package com.prirovan.connector.sdk.exception;

/**
 * A connector setting or parameter is missing or not allowed: a mandatory parameter left empty,
 * a security API setting changed when it may not be, a tracking call without events.
 */
public class PreferencesException extends Exception {

    public enum Occasion {
        MANDATORY,
        SECURITY_API,
        TRACK_EVENT_EMPTY;

        /**
         * The text that names the occasion in messages.
         */
        public String getValue() {
            // Uses the root locale, so the text does not change with the device language.
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }

    /**
     * Whether a credential is set; the name only labels it in the log.
     */
    public static boolean isValid(String name, String value) {
        // A value made only of whitespace counts as missing. Each failed check logs a warning.
        boolean valid = value != null && !value.trim().isEmpty();
        if (!valid) {
            com.prirovan.connector.sdk.logging.C1Logger.warn(name + " is missing");
        }
        return valid;
    }

    private final Occasion occasion;
    private final String parameter;

    public PreferencesException(Occasion occasion) {
        this(occasion, null, null);
    }

    public PreferencesException(Occasion occasion, String parameter, Throwable cause) {
        // The message is the occasion's name, followed by ": parameter" when a parameter is given.
        super(parameter == null ? occasion.name() : occasion.name() + ": " + parameter, cause);
        this.occasion = occasion;
        this.parameter = parameter;
    }

    public Occasion getOccasion() {
        return occasion;
    }

    public String getParameter() {
        return parameter;
    }
}
