// Stand-in for the Google datatransport event store (renamed as persistence.DatabaseFunction): work run on the database.
package persistence;

public interface DatabaseFunction {
    Object apply(Object database);
}
