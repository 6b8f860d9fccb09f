// Stand-in for the Firebase analytics SDK's measurement handle (renamed as measurement.ContextSupplier): holds the measurement SDK that events go to, and the listeners registered with it.
package measurement;

import registration.CallbackRegistry;

public class ContextSupplier extends CallbackRegistry {
    /** The measurement SDK. */
    public final Object measurement;

    public ContextSupplier(Object measurement) {
        this.measurement = measurement;
    }
}
