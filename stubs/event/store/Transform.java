// Stand-in for the Firebase datatransport event store's function type (renamed as event.store.Transform): maps one value, such as a cursor, to a result.
package event.store;

public interface Transform {

    Object apply(Object object);
}
