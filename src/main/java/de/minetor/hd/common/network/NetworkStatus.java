package de.minetor.hd.common.network;

/**
 * Indicates the device's network status.
 */
public interface NetworkStatus {

    /**
     * @return true if the device is online
     */
    boolean isOnline();

    /**
     * @return true if the device is using a mobile connection.
     */
    boolean isMobile();

    /**
     * @return true if device is offline
     */
    boolean isOffline();

    /**
     * @return true if the device is using wifi connection.
     */
    boolean isWifi();

}
