// Stand-in for the Firebase components deferred provider (renamed as components.DeferredComponent): a component that may arrive later; handlers run once it is set.
package components;

import java.util.ArrayList;
import java.util.List;

import inject.ComponentProvider;
import inject.DeferredHandler;

public class DeferredComponent {
    private final List<DeferredHandler> handlers = new ArrayList<>();
    private ComponentProvider provider;

    public void whenAvailable(DeferredHandler handler) {
        ComponentProvider current;
        synchronized (this) {
            current = provider;
            if (current == null) {
                handlers.add(handler);
                return;
            }
        }
        handler.onResult(current);
    }

    public void set(ComponentProvider provider) {
        List<DeferredHandler> waiting;
        synchronized (this) {
            // A second set replaces the provider and runs the handlers again; Firebase throws
            // instead.
            this.provider = provider;
            waiting = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (DeferredHandler handler : waiting) {
            handler.onResult(provider);
        }
    }
}
