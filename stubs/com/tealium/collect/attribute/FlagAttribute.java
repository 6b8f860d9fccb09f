// Stand-in for Tealium's flag attribute (com.tealium.collect.attribute.FlagAttribute): an id and its value.
package com.tealium.collect.attribute;

public final class FlagAttribute extends BaseAttribute {
    private final boolean value;

    public FlagAttribute(String id, boolean value) {
        super(id);
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
