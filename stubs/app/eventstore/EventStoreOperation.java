// Stand-in for the Google datatransport store's database function (renamed as app.eventstore.EventStoreOperation): work done on the open database.
package app.eventstore;

public interface EventStoreOperation {

    Object apply(Object database);
}
