// Stand-in for the Firebase components deferred handler (renamed as inject.DeferredHandler): told when a deferred component arrives.
package inject;

public interface DeferredHandler {

    void onResult(ComponentProvider provider);
}
