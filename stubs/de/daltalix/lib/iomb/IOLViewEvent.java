// Stand-in for the IOMb measurement SDK's view event (de.daltalix.lib.iomb.IOLViewEvent).
package de.daltalix.lib.iomb;

import de.daltalix.lib.iomb.events.IOLBaseEvent;

import java.util.Map;

public class IOLViewEvent extends IOLEvent {
    public static final String ID = "view";

    public IOLViewEvent(IOLViewEventType type, String category, String comment) {
        this(type, category, comment, null);
    }

    public IOLViewEvent(IOLViewEventType type, String category, String comment, Map<String, Object> customParams) {
        super(ID, category, type.getState(), comment, customParams);
    }

    /** The form that Kotlin callers with default arguments compile to; the mask and marker are ignored. */
    public IOLViewEvent(IOLViewEventType type, String category, String comment, Map<String, Object> customParams, int mask, Object marker) {
        this(type, category, comment, customParams);
    }

    public enum IOLViewEventType implements IOLBaseEvent.State {
        Appeared("appeared");

        private final String state;

        IOLViewEventType(String state) {
            this.state = state;
        }

        @Override
        public String getState() {
            return state;
        }
    }
}
