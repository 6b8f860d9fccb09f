/*
 * Builds one JSON object per log message: a timestamp in the shared log date format, the level
 * name for the Android priority, the stored tracking and user ids when present, the message text,
 * and the class, method and line of the code that logged. The ids are read through a UserStorage
 * and UserModel created fresh for every call.
 */
package com.prirovan.connector.sdk.model;

import android.content.Context;
import android.text.TextUtils;

import internal.UserStorage;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LogMessageFormatter {

    /**
     * Takes a fixed frame eight levels below this method in a new stack trace, so the reported
     * caller is correct only while the logging call chain keeps its current depth; adding or
     * removing a wrapper method shifts which frame is reported.
     */
    public static void addCallerInfo(JSONObject jsonObject) throws JSONException {

        Throwable stacktrace = new Throwable();
        StackTraceElement[] elements = stacktrace.getStackTrace();
        if (elements.length <= 8) {
            throw new IllegalStateException("Synthetic stacktrace didn't have enough elements: are you using proguard?");
        } else {
            StackTraceElement caller = elements[8];
            jsonObject.put("class", caller.getClassName());
            jsonObject.put("method", caller.getMethodName());
            jsonObject.put("line", caller.getLineNumber());
        }

    }

    public static JSONObject getJson(Context context, int priority, String message) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("timestamp", C1LogSettings.dateFormat.format(new Date()));
            C1LogTarget.C1LogLevel level = C1LogTarget.C1LogLevel.getLogLevel(priority);
            // Priorities with no C1LogLevel, such as Log.DEBUG, are labelled UNDEFINED.
            jsonObject.put("level", level == null ? "UNDEFINED" : level.name());

            UserStorage userStorage = new UserStorage(context);
            UserModel userModel = new UserModel(userStorage);
            String trackingId = userModel.getTrackingId();
            if (!TextUtils.isEmpty(trackingId)) {
                jsonObject.put("trackingId", trackingId);
            }

            String userId = userModel.getUserId();
            if (!TextUtils.isEmpty(userId)) {
                jsonObject.put("userId", userId);
            }

            jsonObject.put("message", message);
            addCallerInfo(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

}
