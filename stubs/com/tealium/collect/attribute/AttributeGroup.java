// Stand-in for Tealium's attribute group (com.tealium.collect.attribute.AttributeGroup): an unmodifiable set of attributes.
package com.tealium.collect.attribute;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AttributeGroup<T extends BaseAttribute> implements Iterable<T> {
    private final Set<T> attributes;

    public AttributeGroup(Collection<T> attributes) {
        this.attributes = attributes == null ? Collections.<T>emptySet() : Collections.unmodifiableSet(new LinkedHashSet<>(attributes));
    }

    public int size() {
        return attributes.size();
    }

    @Override
    public Iterator<T> iterator() {
        return attributes.iterator();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AttributeGroup && attributes.equals(((AttributeGroup<?>) o).attributes);
    }

    @Override
    public int hashCode() {
        return attributes.hashCode();
    }

    @Override
    public String toString() {
        return attributes.toString();
    }
}
