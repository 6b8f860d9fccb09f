// Stand-in for the IOMb measurement SDK's legacy view event (de.daltalix.lib.IOLViewEvent): holds its type, category and comment.
package de.daltalix.lib;

public class IOLViewEvent {
    private final IOLViewEventType type;
    private final String category;
    private final String comment;

    public IOLViewEvent(IOLViewEventType type, String category, String comment) {
        this.type = type;
        this.category = category;
        this.comment = comment;
    }

    public IOLViewEventType getType() {
        return type;
    }

    public String getCategory() {
        return category;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public String toString() {
        return "IOLViewEvent(type=" + type + ", category=" + category + ", comment=" + comment + ")";
    }

    public enum IOLViewEventType {
        Appeared
    }
}
