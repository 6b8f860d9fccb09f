/*
 * Holds sixteen public String fields, and the constructor copies each argument into the field of
 * the same name in the same order. Every value, screen sizes and API level included, is kept as
 * text.
 */
package com.prirovan.connector.sdk.datamodel.parameter;

/**
 * The device data sent when a device registers for a service or updates its registration.
 */
public class DeviceParameterInfo {
    public String trackingId;
    public String appId;
    public String userToken;
    public String deviceId;
    public String deviceClass;
    public String apiLevel;
    public String deviceName;
    public String deviceDisplayName;
    public String deviceVersion;
    public String osType;
    public String androidVersion;
    public String screenWidth;
    public String screenHeight;
    public String screenDpiX;
    public String screenDpiY;
    public String origin;

    /**
     * The arguments are positional and all Strings, so swapping two of them, such as screenWidth
     * and screenHeight or screenDpiX and screenDpiY, still compiles. Check the order against the
     * field list. Nothing is validated, and null is stored as given.
     */
    public DeviceParameterInfo(String trackingId, String appId, String userToken, String deviceId, String deviceClass, String apiLevel, String deviceName, String deviceDisplayName, String deviceVersion, String osType, String androidVersion, String screenWidth, String screenHeight, String screenDpiX, String screenDpiY, String origin) {
        this.trackingId = trackingId;
        this.appId = appId;
        this.userToken = userToken;
        this.deviceId = deviceId;
        this.deviceClass = deviceClass;
        this.apiLevel = apiLevel;
        this.deviceName = deviceName;
        this.deviceDisplayName = deviceDisplayName;
        this.deviceVersion = deviceVersion;
        this.osType = osType;
        this.androidVersion = androidVersion;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.screenDpiX = screenDpiX;
        this.screenDpiY = screenDpiY;
        this.origin = origin;
    }
}
