// Stand-in for Tealium's date attribute (com.tealium.collect.attribute.DateAttribute): an id and its value.
package com.tealium.collect.attribute;

public final class DateAttribute extends BaseAttribute {
    private final long value;

    public DateAttribute(String id, long value) {
        super(id);
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
