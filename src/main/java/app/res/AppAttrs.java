/*
 * Holds a single-entry array of attribute resource ids.
 */
package app.res;

public abstract class AppAttrs {

    public static final int[] attrs = {
        2130970059
    };
}
