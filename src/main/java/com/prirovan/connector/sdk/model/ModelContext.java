/*
 * Keeps the SDK's persisted state for one Android Context. It holds an InitStatusTracker store,
 * used through a UserModel built on it, and a JSON array of tracking events mirrored under
 * "tracking_entities" in a private SharedPreferences file. The constructor reloads that array,
 * addTrackEntity appends to it and rewrites it, and the ticket and session setters pass through to
 * UserModel.
 */
package com.prirovan.connector.sdk.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import storage.InitStatusTracker;

import com.prirovan.connector.sdk.exception.PreferencesException;
import com.prirovan.connector.sdk.model.entity.TrackEntity;
import com.prirovan.connector.sdk.util.ModelPrinter;

import org.json.JSONArray;
import org.json.JSONException;

public class ModelContext {
    public InitStatusTracker storage;
    public UserModel userModel;

    public SharedPreferences preferences;
    public JSONArray trackEntities;

    public C1ConnectorSettings connectorSettings;

    public ModelContext(Context context, C1ConnectorSettings settings) {
        this.storage = new InitStatusTracker(context);
        this.userModel = new UserModel(this.storage);

        this.preferences = context.getSharedPreferences("com.prirovan.connector.sdk", Context.MODE_PRIVATE);
        this.connectorSettings = settings;
        if (this.trackEntities == null) {
            this.trackEntities = new JSONArray();
        }
        // A missing or empty saved string keeps the empty array; unparsable JSON is only printed,
        // which also leaves the array empty.
        final String jsonStringTrackEntities = this.preferences.getString("tracking_entities", "");
        if (!TextUtils.isEmpty(jsonStringTrackEntities)) {
            try {
                this.trackEntities = new JSONArray(jsonStringTrackEntities);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null clears the list: the field becomes null, so getTrackEntities returns null until the
     * next add, and the saved key is removed. Otherwise getParams builds the event with the
     * connector's app id; if it throws PreferencesException for a missing mandatory parameter,
     * nothing is appended or saved. Each successful add re-serializes the whole array and saves it
     * with the asynchronous apply.
     */
    public void addTrackEntity(TrackEntity trackEntity) throws PreferencesException {
        if (trackEntity == null) {
            this.trackEntities = null;
            this.preferences.edit().remove("tracking_entities").apply();
        } else {
            if (this.trackEntities == null) {
                this.trackEntities = new JSONArray();
            }
            this.trackEntities.put(trackEntity.getParams(TrackEntity.Event.class, this.connectorSettings.getAppId()));
            this.preferences.edit().putString("tracking_entities", this.trackEntities.toString()).apply();
        }
    }

    /**
     * Clears only the store behind storage, synchronously; the tracking array, in memory and in
     * preferences, is left as it is.
     */
    public void deleteAll() {
        this.storage.editor.clear().commit();
    }

    public JSONArray getTrackEntities() {
        return this.trackEntities;
    }

    public UserModel getUserModel() {
        return this.userModel;
    }

    public void setLoginTicket(final String loginTicket) {
        this.userModel.setLoginTicket(loginTicket);
    }

    public void setServiceTicket(final String serviceTicket) {
        this.userModel.setServiceTicket(serviceTicket);
    }

    public void setSessionServiceId(final String value) {
        this.userModel.setSessionServiceId(value);
    }

    @Override
    public String toString() {
        return ModelPrinter.printCompleteObject(this);
    }
}
