/*
 * Holder whose untyped fields serve two uses. As a batch builder, tryAddEvent groups events of one
 * hour under duration and count limits. As a preference record, clear removes two keys and stamps
 * a third with the current time.
 */
package app.background;

import android.content.SharedPreferences;

import app.media.AppMeasurementCore;
import app.media.ConsentManager;
import app.media.EventProcessor;
import app.media.ThrottleFlags;

import com.google.android.gms.internal.measurement.I0_2;

import java.io.Serializable;
import java.util.ArrayList;

public final class SessionThrottle {
    public long totalDuration;
    public Object timestampKey;
    public Object storageKey;
    public Serializable events;
    public Object settings;

    public SessionThrottle(EventProcessor eventProcessor) {
        this.settings = eventProcessor;
    }

    public SessionThrottle() {
    }

    /**
     * Adds the event and its id unless it falls in another hour or pushes the total duration to
     * the limit. It returns false when rejected, and also false once the batch reaches the count
     * limit, even though that event was stored.
     */
    public boolean tryAddEvent(long id, I0_2 event) {
        if (((ArrayList) this.events) == null) {
            this.events = new ArrayList();
        }
        if (((ArrayList) this.storageKey) == null) {
            this.storageKey = new ArrayList();
        }
        // events of a batch must fall into the same hour
        if (!((ArrayList) this.events).isEmpty() && ((I0_2) ((ArrayList) this.events).get(0)).t() / 1000 / 60 / 60 != event.t() / 1000 / 60 / 60) {
            return false;
        }
        long d = this.totalDuration + event.d();
        EventProcessor eventProcessor = (EventProcessor) this.settings;
        eventProcessor.ensureLoaded();
        // The duration limit is floored at 0, and reaching it rejects the event; for example,
        // limit 100, total 60 and an event of 40 gives 100, which is rejected.
        if (d >= Math.max(0, ((Integer) ThrottleFlags.maxTotalDuration.get(null)).intValue())) {
            return false;
        }
        this.totalDuration = d;
        ((ArrayList) this.events).add(event);
        ((ArrayList) this.storageKey).add(Long.valueOf(id));
        int size = ((ArrayList) this.events).size();
        eventProcessor.ensureLoaded();
        // The count limit is at least 1; with a limit of 3, the third accepted event is stored and
        // the call returns false.
        return size < Math.max(1, ((Integer) ThrottleFlags.maxEventCount.get(null)).intValue());
    }

    /**
     * Here settings must hold a ConsentManager and the key fields must hold strings, or the casts
     * fail.
     */
    public void clear() {
        ConsentManager consentManager = (ConsentManager) this.settings;
        consentManager.ensureInitialized();
        ((AppMeasurementCore) consentManager.core).logger.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor edit = consentManager.getPreferences().edit();
        edit.remove((String) this.storageKey);
        edit.remove((String) this.events);
        edit.putLong((String) this.timestampKey, currentTimeMillis);
        edit.apply();
    }
}
