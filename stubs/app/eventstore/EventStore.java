// Stand-in for the Google datatransport SQLite event store (renamed as app.eventstore.EventStore): events and their metadata in a local database; nothing is uploaded.
package app.eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.eventerrors.EventError;
import app.eventmodel.EventQuery;
import app.eventmodel.EventRecord;

public class EventStore {

    /** How many events one read returns at most. */
    public static final class Config {
        public final int limit;

        public Config(int limit) {
            this.limit = limit;
        }
    }

    public final Config config;
    private final SQLiteDatabase database;
    /** Dropped-event counts by log source and reason. */
    public final Map<String, Integer> droppedEvents = new HashMap<>();

    public EventStore(SQLiteDatabase database, Config config) {
        this.database = database;
        this.config = config;
        database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, category TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, payload TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** The ids as an SQL list, for example "(3, 7, 9)". */
    public static String formatIdList(Iterable ids) {
        StringBuilder list = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            list.append(((Number) iterator.next()).longValue());
            if (iterator.hasNext()) {
                list.append(',');
            }
        }
        return list.append(')').toString();
    }

    public synchronized void markInvalid(int count, EventError reason, String logSource) {
        String key = logSource + "/" + reason;
        Integer before = droppedEvents.get(key);
        droppedEvents.put(key, (before == null ? 0 : before) + count);
    }

    /** Up to limit events of the query's backend and category, oldest first, without their metadata. */
    public ArrayList queryEvents(SQLiteDatabase database, EventQuery query, int limit) {
        ArrayList events = new ArrayList();
        Cursor cursor = database.query("events", new String[]{"_id", "timestamp_ms", "payload"}, "backend_name = ? and category = ?",
                new String[]{query.backendName, String.valueOf(query.category)}, null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                events.add(new StoredEvent(cursor.getLong(0), cursor.getLong(1), new EventRecord(cursor.getString(2), new HashMap<>())));
            }
        } finally {
            cursor.close();
        }
        return events;
    }
}
