// Stand-in for Tealium's property attribute (com.tealium.collect.attribute.PropertyAttribute): an id and its value.
package com.tealium.collect.attribute;

public final class PropertyAttribute extends BaseAttribute {
    private final String value;

    public PropertyAttribute(String id, String value) {
        super(id);
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
