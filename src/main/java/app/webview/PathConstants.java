/*
 * Exposes File.separator as a static constant, which is "/" on Android.
 */
package app.webview;

import java.io.File;

public abstract class PathConstants {
    public static final String separator;

    static {
        separator = File.separator;
    }
}
