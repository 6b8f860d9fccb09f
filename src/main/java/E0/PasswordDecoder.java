package E0;

/**
 * Turns the stored document password into the one the viewer is given. The value is handed on as
 * it is derived by the caller; the viewer stand-in opens documents without reading a password.
 */
public final class PasswordDecoder {

    private PasswordDecoder() {
    }

    /**
     * Returns value unchanged, null included.
     */
    public static String decode(final String value) {
        return value;
    }
}
