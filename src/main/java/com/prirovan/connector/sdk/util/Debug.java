/*
 * Static logging and toast helpers gated by one process-wide settings reference. Until
 * setConnectorSettings supplies settings whose log settings are enabled, every method returns
 * without output. error writes to the Android error log, and toast shows a Toast.
 */
package com.prirovan.connector.sdk.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.prirovan.connector.sdk.model.C1ConnectorSettings;

/**
 * Debug util class, which shows logs and messages only when logging is enabled
 *
 */
public final class Debug {

    /**
     * Shared by all methods; null means output is off.
     */
    public static C1ConnectorSettings settings;

    public static void error(String message){
        error(message,null);
    }

    public static void error(String message,Throwable throwable){
        if(settings == null || ! settings.getC1LogSettings().isEnabled()){
            return;
        }
        Log.e("PriroVan", message, throwable);
    }

    public static void toast(Context context, String message){
        // Defaults to a short toast.
        toast(context,message,true);
    }

    public static void toast(Context context, String message, boolean shortToast){
        // Toasts also need a context; a null one is ignored instead of being passed to Toast.
        if(context == null || settings == null || ! settings.getC1LogSettings().isEnabled()){
            return;
        }
        Toast.makeText(context,message, shortToast ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }

    public static void warning(String message){
        warning(message, null);
    }

    public static void warning(String message, Throwable throwable){
        if(settings == null || ! settings.getC1LogSettings().isEnabled()){
            return;
        }
    }

    public static void debug(String message){
        if(settings == null || ! settings.getC1LogSettings().isEnabled()){
            return;
        }
    }

    public static void info(String message){
        if(settings == null || ! settings.getC1LogSettings().isEnabled()){
            return;
        }
    }

    public static void verbose(String message){
        if(settings == null || ! settings.getC1LogSettings().isEnabled()){
            return;
        }
    }

    /**
     * Replaces the shared settings for all later calls. Passing null turns output off.
     */
    public static void setConnectorSettings(C1ConnectorSettings connectorSettings){
        settings = connectorSettings;
    }
}
