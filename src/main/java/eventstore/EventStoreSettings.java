package eventstore;

/**
 * The settings of the event store's database: its schema version.
 */
public final class EventStoreSettings {

    public final int schemaVersion;

    public EventStoreSettings(final int schemaVersion) {
        // Must be at least 1, since SQLiteOpenHelper rejects lower versions.
        this.schemaVersion = schemaVersion;
    }
}
