// Stand-in for a Firebase analytics connector callback (registrationcallbacks.RegistryCallback): kind tells what the listener is told about.
package registrationcallbacks;

public final class RegistryCallback {
    public final int kind;
    public final Object listener;

    public RegistryCallback(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
