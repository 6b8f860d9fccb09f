// Stand-in for Tealium's metric attribute (com.tealium.collect.attribute.MetricAttribute): an id and its value.
package com.tealium.collect.attribute;

public final class MetricAttribute extends BaseAttribute {
    private final double value;

    public MetricAttribute(String id, double value) {
        super(id);
        this.value = value;
    }

    public double getValue() {
        return value;
    }
}
