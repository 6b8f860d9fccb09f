// Stand-in for Tealium's attribute base (com.tealium.collect.attribute.BaseAttribute): an id with equality by id.
package com.tealium.collect.attribute;

public abstract class BaseAttribute {
    private final String id;

    protected BaseAttribute(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && (id == null ? ((BaseAttribute) o).id == null : id.equals(((BaseAttribute) o).id));
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
