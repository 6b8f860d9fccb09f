// Stand-in for the Firebase component definition (renamed as app.components.ComponentDefinition): a component's name and the factory that builds it.
package app.components;

public final class ComponentDefinition {
    public final String name;
    public final Transformer transformer;

    public ComponentDefinition(String name, Transformer transformer) {
        this.name = name;
        this.transformer = transformer;
    }
}
