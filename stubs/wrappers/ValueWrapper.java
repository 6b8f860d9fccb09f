// Stand-in for a renamed value wrapper (wrappers.ValueWrapper): holds one value.
package wrappers;

public final class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
