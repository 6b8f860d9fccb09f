// Stand-in for the Firebase component factory (renamed as components.Transformer): builds a component from the container.
package components;

import registry.ComponentContainer;

public interface Transformer {

    Object create(ComponentContainer container);
}
