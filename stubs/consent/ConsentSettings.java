// Stand-in for the Firebase analytics connector's listener (renamed as consent.ConsentSettings): a listener of analytics events; made for an origin, it registers with the measurement handle and hands on to the listener it wraps.
package consent;

import components.RegisteredComponent;

import measurement.ContextSupplier;

import registrationcallbacks.RegistryCallback;

public class ConsentSettings extends RegisteredComponent {
    public final ConsentSettings listener;

    public ConsentSettings(ContextSupplier backend, ConsentSettings listener) {
        this.listener = listener;
        backend.register(new RegistryCallback(0, this));
    }
}
