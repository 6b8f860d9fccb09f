// Stand-in for the Firebase analytics connector's listener registry (registration.CallbackRegistry): keeps the callbacks registered with it.
package registration;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import registrationcallbacks.RegistryCallback;

public class CallbackRegistry {
    public final List<RegistryCallback> callbacks = new CopyOnWriteArrayList<>();

    public void register(RegistryCallback callback) {
        callbacks.add(callback);
    }
}
