// Stand-in for the Firebase component container (renamed as registry.ComponentContainer): hands out registered components by type.
package registry;

public interface ComponentContainer {

    Object get(Class type);
}
