// Stand-in for the Firebase datatransport event store type (renamed as event.store.StateStore): where events wait for upload.
package event.store;

public interface StateStore {
}
