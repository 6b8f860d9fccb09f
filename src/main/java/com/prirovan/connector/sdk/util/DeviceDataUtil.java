/*
 * Gathers device, OS and screen facts from Android APIs and packs them into a DeviceParameterInfo.
 * Most helpers are stateless reads of Build fields or of the context's resources and display.
 * getDeviceParameterInfo calls them and combines their results with the app id, tracking id, user
 * token and the device id held by the user model. Screen sizes are given in density-independent
 * units and densities in dots per inch, all converted to strings.
 */
package com.prirovan.connector.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.prirovan.connector.sdk.datamodel.parameter.DeviceParameterInfo;
import com.prirovan.connector.sdk.model.C1ConnectorSettings;
import com.prirovan.connector.sdk.model.UserModel;
import com.prirovan.connector.sdk.web.NetworkSecurity;

public final class DeviceDataUtil {

    /**
     * Sent as the last DeviceParameterInfo argument for every device.
     */
    public final static String ORIGIN = "app";

    public static enum DevicePermission{
        /**
         * Holds the manifest permission string that hasPermission checks.
         */
        READ_PHONE("android.permission.READ_PHONE_STATE");

        public String permissionTag;

        DevicePermission(String permissionTag) {
            this.permissionTag = permissionTag;
        }

        public String getPermissionTag() {
            return permissionTag;
        }
    }

    public static int getScreenHeight(Context context){
        DisplayMetrics metrics = getDisplayMetrics2(context);
        // Dividing pixels by density gives dp, and adding 0.49 before rounding rounds up any
        // fraction of at least 0.01. Example: 1920 px at density 2.625 gives 731.43, plus 0.49 is
        // 731.92, which rounds to 732.
        return Math.round(metrics.heightPixels/metrics.density + 0.49f);
    }

    public static int getScreenWidth(Context context){
        DisplayMetrics metrics = getDisplayMetrics2(context);
        // Uses the same rounding as the height: 1080 px at density 2.625 gives 411.43, which
        // rounds to 412.
        return Math.round(metrics.widthPixels/metrics.density  + 0.49f);
    }

    public static float getScreenDpiX(Context context){
        // Physical pixels per inch along x, taken from the resources' display metrics rather than
        // the real metrics used for the sizes.
        return context.getResources().getDisplayMetrics().xdpi;
    }

    public static float getScreenDpiY(Context context){
        return context.getResources().getDisplayMetrics().ydpi;
    }

    public static boolean isTablet(Context context) {
        // The masked screen size class counts as a tablet when it is large or extra large.
        return  (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isPhone(Context context) {
        return !isTablet(context);
    }

    /**
     * The real metrics include system decorations, and getRealMetrics fills a new DisplayMetrics
     * object.
     */
    public static DisplayMetrics getDisplayMetrics2(Context context){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    public static String generateDeviceClass(Context context){
        if(isTablet(context)){
            return "tablet";
        }
        return "smartphone";
    }

    public static String generateOsType(){
        return "android";
    }

    public static String generateAndroidApiLevel(){
        return String.valueOf(android.os.Build.VERSION.SDK_INT);
    }

    public static String generateAndroidVersion(){
        return android.os.Build.VERSION.RELEASE;
    }

    public static String generateDeviceId(Context context){
        // ANDROID_ID is read from secure settings. A null id is replaced with an empty string, so
        // generateMD5 never receives null.
        String id = android.provider.Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        id = NetworkSecurity.generateMD5(id != null ? id : "");
        return id;
    }

    public static boolean hasPermission(Context context, DevicePermission permission) {
        // Checks whether the calling process or this app itself holds the permission.
        int res = context.checkCallingOrSelfPermission(permission.getPermissionTag());
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    public static String getDeviceName(){
        // Returns the manufacturer; getDeviceDisplayName returns the model and getDeviceVersion
        // the build display string.
        return android.os.Build.MANUFACTURER;
    }

    public static String getDeviceDisplayName(){
        return android.os.Build.MODEL;
    }

    public static String getDeviceVersion(){
        return android.os.Build.DISPLAY;
    }

    /**
     * Create device parameter information
     * @param context android context
     * @param settings connector settings
     * @return device parameter information
     */
    public static DeviceParameterInfo getDeviceParameterInfo(Context context, C1ConnectorSettings settings, UserModel userModel, String trackingId, String userToken){
        // The device id comes from the user model, not from generateDeviceId.
        String deviceId = userModel.getDeviceId();
        String deviceClass = DeviceDataUtil.generateDeviceClass(context);
        String osType = DeviceDataUtil.generateOsType();
        String apiLevel = DeviceDataUtil.generateAndroidApiLevel();
        String androidVersion = DeviceDataUtil.generateAndroidVersion();
        String deviceName = DeviceDataUtil.getDeviceName();
        String deviceDisplayName = DeviceDataUtil.getDeviceDisplayName();
        String deviceVersion = DeviceDataUtil.getDeviceVersion();
        String screenWidth = String.valueOf(DeviceDataUtil.getScreenWidth(context));
        String screenHeight = String.valueOf(DeviceDataUtil.getScreenHeight(context));
        // Dpi values are floats, so their strings carry a decimal part, for example 420.0.
        String screenDpiX = String.valueOf(DeviceDataUtil.getScreenDpiX(context));
        String screenDpiY = String.valueOf(DeviceDataUtil.getScreenDpiY(context));

        // Arguments are positional, with apiLevel placed before osType, so their order must match
        // the DeviceParameterInfo constructor exactly.
        return new DeviceParameterInfo(
                trackingId,
                settings.getAppId(),
                userToken,
                deviceId,
                deviceClass,
                apiLevel,
                deviceName,
                deviceDisplayName,
                deviceVersion,
                osType,
                androidVersion,
                screenWidth,
                screenHeight,
                screenDpiX,
                screenDpiY,
                ORIGIN
        );
    }
}
