// Stand-in for Firebase Performance's trace metric message (perfmetrics.TraceMetricMessage): what a finished trace reports; it is kept, not sent.
package perfmetrics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TraceMetricMessage {
    public String name;
    public long clientStartTimeUs;
    public long durationUs;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<TraceMetricMessage> subtraces = new ArrayList<>();
    public final Map<String, String> customAttributes = new LinkedHashMap<>();
    public final List<Object> perfSessions = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Map<String, String> mutableCustomAttributes(TraceMetricMessage message) {
        return message.customAttributes;
    }

    public static void addAllPerfSessions(TraceMetricMessage message, List sessions) {
        message.perfSessions.addAll(sessions);
    }

    /** Builds the message; instance is the message being built. */
    public static final class Builder {
        public final TraceMetricMessage instance = new TraceMetricMessage();

        public Builder setName(String name) {
            instance.name = name;
            return this;
        }

        public Builder setClientStartTimeUs(long time) {
            instance.clientStartTimeUs = time;
            return this;
        }

        public Builder setDurationUs(long duration) {
            instance.durationUs = duration;
            return this;
        }

        public Builder putCounter(long count, String name) {
            instance.counters.put(name, count);
            return this;
        }

        public Builder addSubtrace(TraceMetricMessage subtrace) {
            instance.subtraces.add(subtrace);
            return this;
        }

        /** Makes the message ready to be changed; the stand-in changes it in place. */
        public void copyOnWrite() {
        }

        /**
         * Gives the instance the setters still change, so later calls alter it; protobuf lite
         * copies a built message first.
         */
        public Object build() {
            return instance;
        }
    }
}
