/*
 * Marker object that EventRouter returns when a listener registration succeeds.
 */
package app.analytics3;

import connector.Listener;

public final class DefaultListener implements Listener {
    public static final DefaultListener INSTANCE = new DefaultListener();
}
