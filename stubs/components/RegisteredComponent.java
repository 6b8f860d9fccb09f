// Stand-in for a Firebase component that a listener is registered for (components.RegisteredComponent).
package components;

public class RegisteredComponent {
}
