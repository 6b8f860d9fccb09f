// Stand-in for the Firebase component container as a second renamed copy (components.ComponentContainer): the same role as registry.ComponentContainer.
package components;

public interface ComponentContainer extends registry.ComponentContainer {
    /** Every component registered for the type; the stand-in registry holds one at most. */
    default java.util.Set getAll(Class type) {
        Object component = get(type);
        return component == null ? java.util.Collections.emptySet() : java.util.Collections.singleton(component);
    }
}
