/*
 * Holds one shared BoundedExecutor, constructed with 10 + 3 = 13.
 */
package app.download;

import concurrency.BoundedExecutor;

public abstract class MediatorDefaults {

    public static final BoundedExecutor executor = new BoundedExecutor(10 + 3);
}
