/*
 * Maps a query cursor to a GlobalLogState built from column 0 of the cursor's next row and the
 * millisecond value given to the constructor.
 */
package event.store;

import android.database.Cursor;

import metrics.GlobalLogState;

public final class LastMetricsMapper implements Transform {
    public final long lastUploadMs;

    public LastMetricsMapper(long lastUploadMs) {
        this.lastUploadMs = lastUploadMs;
    }

    @Override
    public final Object apply(Object object) {
        Cursor cursor = (Cursor)object;
        cursor.moveToNext();
        return new GlobalLogState(cursor.getLong(0), this.lastUploadMs);
    }
}
