// Stand-in for the Firebase components (renamed as factories.ComponentFactory): builds a component from the container.
package factories;

import components.ComponentContainer;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
