// Stand-in for the Firebase component factory (renamed as app.components.Transformer): builds a component from the container.
package app.components;

import app.container.ComponentContainer;

public interface Transformer {

    Object provide(ComponentContainer container);
}
