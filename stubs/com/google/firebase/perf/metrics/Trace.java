// Stand-in for Firebase Performance's custom trace (com.google.firebase.perf.metrics.Trace): keeps name, counters, attributes and timings locally, sends nothing.
package com.google.firebase.perf.metrics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.firebase.perf.util.Timer;

/**
 * Field names follow the callers: i the name, j the counters, l the sessions, m the subtraces,
 * p the start timer and q the end timer (null while running).
 */
public class Trace implements Parcelable {

    public final String i;
    public final Map j = new ConcurrentHashMap();
    public final List l = new ArrayList();
    public final List m = new ArrayList();
    public final Map<String, String> attributes = new ConcurrentHashMap<>();
    public Timer p;
    public Timer q;

    public Trace(String name) {
        this.i = name;
    }

    /** Rebuilds a trace from a parcel written by writeToParcel; the timers start afresh. */
    public Trace(Parcel in, boolean fromParent) {
        this.i = in.readString();
        final int count = in.readInt();
        for (int k = 0; k < count; k++) {
            attributes.put(in.readString(), in.readString());
        }
    }

    public void start() {
        p = new Timer();
    }

    public void stop() {
        q = new Timer();
    }

    public void putAttribute(String key, String value) {
        // This stub accepts any attribute, unlike Firebase Performance, which drops attributes
        // that break its name length, value length or count limits.
        attributes.put(key, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(i);
        dest.writeInt(attributes.size());
        for (Map.Entry<String, String> e : attributes.entrySet()) {
            dest.writeString(e.getKey());
            dest.writeString(e.getValue());
        }
    }
}
