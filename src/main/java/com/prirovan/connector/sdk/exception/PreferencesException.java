package com.prirovan.connector.sdk.exception;

/**
 * A connector setting or parameter is missing or not allowed: a mandatory parameter left empty,
 * a security API setting changed when it may not be, a tracking call without events.
 */
public class PreferencesException extends Exception {

    public enum Occasion {
        MANDATORY,
        SECURITY_API,
        TRACK_EVENT_EMPTY
    }

    private final Occasion occasion;
    private final String parameter;

    public PreferencesException(Occasion occasion) {
        this(occasion, null, null);
    }

    public PreferencesException(Occasion occasion, String parameter, Throwable cause) {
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
