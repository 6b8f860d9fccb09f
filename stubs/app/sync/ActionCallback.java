// Stand-in for the Google datatransport synchronization guard's critical section (renamed as app.sync.ActionCallback): work run while the store is held.
package app.sync;

public interface ActionCallback {

    Object execute();
}
