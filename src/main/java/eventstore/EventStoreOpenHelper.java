/*
 * SQLiteOpenHelper calls onCreate for a new database and onUpgrade when the schema version from
 * the settings is above the stored one.
 */
package eventstore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the event store's database, creating its table of stored events.
 */
public final class EventStoreOpenHelper extends SQLiteOpenHelper {

    public EventStoreOpenHelper(final Context context, final EventStoreSettings settings) {
        super(context, "com.google.android.datatransport.events", null, settings.schemaVersion);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, payload BLOB NOT NULL, timestamp_ms INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // An upgrade keeps no data: the table is dropped and recreated empty, so stored events are
        // lost.
        db.execSQL("DROP TABLE IF EXISTS events");
        onCreate(db);
    }
}
