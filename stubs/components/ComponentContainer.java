// Stand-in for the Firebase component container as a second renamed copy (components.ComponentContainer): the same role as registry.ComponentContainer.
package components;

public interface ComponentContainer extends registry.ComponentContainer {
}
