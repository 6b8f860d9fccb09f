// Stand-in for the IOMb measurement SDK's event (de.daltalix.lib.iomb.IOLEvent): holds id, category, state, comment and custom parameters.
package de.daltalix.lib.iomb;

import de.daltalix.lib.iomb.events.IOLBaseEvent;

import java.util.Map;

public class IOLEvent implements IOLBaseEvent {
    private final String identifier;
    private final String category;
    private final String state;
    private final String comment;
    private final Map<String, Object> customParams;

    public IOLEvent(String identifier, String category, String state, String comment, Map<String, Object> customParams) {
        this.identifier = identifier;
        this.category = category;
        this.state = state;
        this.comment = comment;
        this.customParams = customParams;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public String getCategory() {
        return category;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public Map<String, Object> getCustomParams() {
        return customParams;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(identifier=" + identifier + ", category=" + category + ", state=" + state
                + ", comment=" + comment + ", customParams=" + customParams + ")";
    }
}
