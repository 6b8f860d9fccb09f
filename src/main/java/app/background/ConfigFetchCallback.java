/*
 * Runs after both a config-update fetch and the read of the active config finish, and decides
 * whether the fetch brought anything new. It fails with ConfigException if either task failed.
 * When the fetched snapshot is older than the requested time, it calls the owner's a with the
 * remaining attempts and start time. Otherwise it compares active and fetched parameters key by
 * key and collects every key that is missing, changed, conditioned differently or new. All other
 * paths end in a completed task with a null result.
 */
package app.background;

import androidx.appcompat.widget.E1_2;

import app.support.NullChecks;

import errors.ConfigException;

import tasks.Continuation;
import tasks.PendingTask;
import tasks.Task;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigFetchCallback implements Continuation {
    public final E1_2 owner;
    public final Task current;
    public final Task fallback;
    /**
     * Earliest acceptable fetch time; a fetched config stamped earlier counts as stale.
     */
    public final long since;
    /**
     * Attempts left, passed back to the owner when the fetch is stale.
     */
    public final int retries;

    public ConfigFetchCallback(E1_2 e1_2, PendingTask pendingTask, Task task, long j, int i) {
        this.owner = e1_2;
        this.current = pendingTask;
        this.fallback = task;
        this.since = j;
        this.retries = i;
    }

    @Override // tasks.Continuation
    public final Object then(Task task) throws JSONException {
        E1_2 e1_2 = this.owner;
        Task task2 = this.current;
        Task task3 = this.fallback;
        long j = this.since;
        int i = this.retries;
        e1_2.getClass();
        if (!task2.isSuccessful()) {
            return NullChecks.taskFromException(new ConfigException("Failed to auto-fetch config update.", task2.getException()));
        }
        if (!task3.isSuccessful()) {
            return NullChecks.taskFromException(new ConfigException("Failed to get activated config for auto-fetch", task3.getException()));
        }
        ConfigSnapshot configSnapshot = (ConfigSnapshot) task2.getResult();
        ConfigValues configValues = (ConfigValues) task3.getResult();
        ConfigValues configValues2 = configSnapshot.config;
        // A snapshot is fresh when its config was fetched at or after since, and with no config
        // only status 1 counts as fresh. For example, since 1000 and fetchedAt 900 is stale, so
        // the owner is called and null is returned.
        if (!(configValues2 != null ? configValues2.fetchedAt >= j : configSnapshot.statusCode == 1)) {
            e1_2.a(i, j);
            return NullChecks.taskFromResult(null);
        }
        // Fresh without any config means there is nothing to compare.
        if (configSnapshot.config == null) {
            return NullChecks.taskFromResult(null);
        }
        // With no active config, the comparison runs against a config built from the default
        // values.
        if (configValues == null) {
            SessionThrottle defaults = ConfigValues.defaults();
            configValues = new ConfigValues((JSONObject) defaults.timestampKey, (Date) defaults.events, (JSONArray) defaults.settings, (JSONObject) defaults.storageKey, defaults.totalDuration);
        }
        ConfigValues configValues3 = configSnapshot.config;
        JSONObject jSONObject = configValues3.parameters;
        // A separate copy of the fetched parameters, re-parsed from JSON text, so removing keys
        // below leaves the fetched config untouched.
        ConfigValues parse = ConfigValues.parse(new JSONObject(jSONObject.toString()));
        // collect the keys whose value or condition differs between the active and the fetched config
        HashSet hashSet = new HashSet();
        // Each active key is marked if the fetched config lacks it, holds another value, or has a
        // condition on only one side or with different text. Otherwise the key is unchanged and is
        // dropped from the copy.
        Iterator<String> keys = configValues.values.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            if (!configValues3.values.has(next)) {
                hashSet.add(next);
            } else {
                if (!configValues.values.get(next).equals(configValues3.values.get(next))) {
                    hashSet.add(next);
                } else {
                    if ((configValues.conditions.has(next) && !configValues3.conditions.has(next)) || (!configValues.conditions.has(next) && configValues3.conditions.has(next))) {
                        hashSet.add(next);
                    } else if (configValues.conditions.has(next) && configValues3.conditions.has(next) && !configValues.conditions.getJSONObject(next).toString().equals(configValues3.conditions.getJSONObject(next).toString())) {
                        hashSet.add(next);
                    } else {
                        parse.values.remove(next);
                    }
                }
            }
        }
        // Keys left in the copy are new or changed in the fetched config. For example, active
        // {a:1,b:2} and fetched {a:1,c:3}: b is marked as missing, a is dropped, c is added,
        // giving {b,c}.
        Iterator<String> keys2 = parse.values.keys();
        while (keys2.hasNext()) {
            hashSet.add(keys2.next());
        }
        if (hashSet.isEmpty()) {
            return NullChecks.taskFromResult(null);
        }
        synchronized (e1_2) {
            for (UiRunnable uiRunnable : (Set<UiRunnable>) e1_2.c) {
                uiRunnable.getClass();
            }
        }
        return NullChecks.taskFromResult(null);
    }
}
