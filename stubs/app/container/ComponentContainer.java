// Stand-in for the Firebase component container (renamed as app.container.ComponentContainer): hands out registered components by type.
package app.container;

public interface ComponentContainer {

    Object getComponent(Class type);
}
