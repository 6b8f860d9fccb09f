package com.prirovan.connector.sdk.model.entity;

import com.prirovan.connector.sdk.exception.PreferencesException;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * An entity that collects request parameters keyed by the constants of an enum.
 */
public abstract class Entity<T extends Enum<T>> {

    public Map<T, String> mParamMap = new HashMap<>();

    public void appendParam(T key, String value) {
        // A key given twice keeps only the last value; a null value is stored as given.
        mParamMap.put(key, value);
    }

    /**
     * The collected parameters as the JSON the backend takes.
     */
    public abstract JSONObject getParams(Class<T> obj) throws PreferencesException;
}
